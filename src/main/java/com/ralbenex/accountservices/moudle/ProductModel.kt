/*
 * Wraps an optional list of ProductData entries in a BaseModel that Parcelize can parcel.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ProductModel(
    var data: List<ProductData>? = null

) : BaseModel(), Parcelable
