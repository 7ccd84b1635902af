/*
 * Parcelable payload holding a nullable mobile string, built on BaseData.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import base.BaseData

@Keep
@Parcelize
data class GetMobileData(
    var mobile: String? = null
) : BaseData(), Parcelable
