/*
 * Parcelable holder for a subscription's product id, purchase token and status; every field may be
 * null.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseData
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HwSubscribeData(
    var productId: String? = null,
    var purchaseToken: String? = null,
    var subStatus: String? = null
) : BaseData(), Parcelable
