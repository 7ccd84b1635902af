/*
 * Parcelable holder for a pay order: order number, outer trade number and pay info string, all
 * nullable.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import base.BaseData
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PayOrderData(
    var orderNo: String? = null,
    var outTradeNo: String? = null,
    var payInfo: String? = null
) : BaseData(), Parcelable
