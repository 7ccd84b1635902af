/*
 * Carries an optional user name and an optional avatar value as a parcelable data class built on
 * BaseData.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import base.BaseData

@Keep
@Parcelize
data class ResetNameAndAvatarData(
    var userName: String? = null,
    var userAvatar: String? = null



) : BaseData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
