/*
 * Parcelable base class holding an integer code, default 0, and an optional message for subclasses
 * to extend.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
open class BaseModel(
    var code: Int = 0,
    var msg: String? = null
): Parcelable {
    fun create(){}
}
