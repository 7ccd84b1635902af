/*
 * Declares the contract for creating a login provider bound to an activity, an AccountViewModel
 * and a login type, plus the integer result codes it reports.
 */
package com.ralbenex.accountservices.manager

import android.app.Activity
import androidx.annotation.IntDef
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel

interface IAli {
    fun newProvider(activity: Activity, viewModel: AccountViewModel, loginType: Int, ali: Boolean)
    /**
     * Same as the other overload, but takes a callback instead of a Boolean flag.
     */
    fun newProvider(activity: Activity, viewModel: AccountViewModel, loginType: Int, toBindPhone: () -> Unit)
    @IntDef(value =
                                  [AliResult.SUCCESS, AliResult.CANCEL, AliResult.AUTHPAGE_SUCCESS, AliResult.UNKNOWN_ERROR, AliResult.AUTHPAGE_FAIL])
    @Retention(AnnotationRetention.SOURCE)
    annotation class AliResult {
        companion object {
            const val SUCCESS = 1000
            const val CANCEL = 1002
            const val AUTHPAGE_SUCCESS = 2004
            const val UNKNOWN_ERROR = 2003
            const val AUTHPAGE_FAIL = 2005

        }

    }

}
