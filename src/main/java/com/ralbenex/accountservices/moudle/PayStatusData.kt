/*
 * Holds an optional subscription sub-status string and offers checks that compare it against fixed
 * state values, so callers never compare the raw string themselves.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import base.BaseData

@Keep
@Parcelize
data class PayStatusData(
    var subStatus: String? = null

) : BaseData(), Parcelable {
    fun isAliSubStateNoSign(): Boolean {
        return !TextUtils.isEmpty(subStatus) && "UNSIGN" == subStatus
    }

    fun isAliSubStateNormal(): Boolean {
        return !TextUtils.isEmpty(subStatus) && "NORMAL" == subStatus
    }


    /**
     * This check has no emptiness test, because a null or empty subStatus simply compares unequal
     * and returns false.
     */
    fun isNeedResumeRequestSubState(): Boolean {
        return "NEED_RESUME_REQUEST_SUB_STATE" == subStatus
    }

    override fun describeContents(): Int {
        return 0
    }
}
