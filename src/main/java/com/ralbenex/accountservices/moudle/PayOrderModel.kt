/*
 * Wraps an optional PayOrderData payload in a BaseModel that Parcelize can parcel.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PayOrderModel(
    var data: PayOrderData? = null

) : BaseModel(), Parcelable
