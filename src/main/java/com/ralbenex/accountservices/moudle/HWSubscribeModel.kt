/*
 * Parcelable data class extending BaseModel, with an optional HwSubscribeData payload.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HWSubscribeModel(
    var data: HwSubscribeData? = null
) : BaseModel(), Parcelable
