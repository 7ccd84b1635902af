/*
 * Parcelable response wrapper that extends BaseModel and holds an optional PayOrderData payload.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class HWOrderModel(

    var data: PayOrderData? = null
) : BaseModel(), Parcelable
