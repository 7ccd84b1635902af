/*
 * Wraps an optional PayStatusData payload in a BaseModel that Parcelize can parcel.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PayStatusModel(
    var data: PayStatusData? = null

) : BaseModel(), Parcelable
