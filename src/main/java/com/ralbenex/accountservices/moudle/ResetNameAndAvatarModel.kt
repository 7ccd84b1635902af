/*
 * Wraps an optional ResetNameAndAvatarData payload in a BaseModel that Parcelize can parcel.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ResetNameAndAvatarModel(
    var data: ResetNameAndAvatarData? = null

) : BaseModel(), Parcelable
