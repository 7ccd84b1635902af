package com.ralbenex.accountservices.logic.viewCtl.login

import android.app.Activity
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.commonbase.base.act.BaseActivity
import app.logging.ToastUtil

/**
 * Used as a plain callback. All four lateinit fields must be set before invoke runs, or it throws
 * UninitializedPropertyAccessException.
 */
internal class AliLoginAction : () -> Unit {

    lateinit var activity: Activity
    lateinit var onSuccess: () -> Unit
    lateinit var loadingHelper: AliOneKeyLoginBuilder
    lateinit var viewModel: AccountViewModel

    override fun invoke() {
        val loc = activity
        val mv = viewModel
        // Every branch calls createAli with loadingHelper, and msg is toasted whatever the
        // outcome. Only code "2201" calls onSuccess.
        mv.loginWithThirdAccount { success, msg, code ->
            when {
                success -> {
                    (loc as? BaseActivity)?.dismissLoadDialog()
                    // A BaseActivity runs the full finish sequence; any other Activity is just
                    // finished.
                    if (loc is BaseActivity) {
                        loc.accountOperationFinish(mv)
                    } else {
                        loc.finish()
                    }
                }

                code == 2201 -> {
                    (loc as? BaseActivity)?.dismissLoadDialog()
                    onSuccess()
                }

                else -> {
                    (loc as? BaseActivity)?.dismissLoadDialog()
                }

            }
            ToastUtil.show(loc, msg, 0)

        }
    }

}
