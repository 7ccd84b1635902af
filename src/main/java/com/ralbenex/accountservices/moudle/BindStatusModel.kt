/*
 * Pairs BaseModel's code and message with an optional BindStatusData payload, null by default.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BindStatusModel(
    var data: BindStatusData? = null
) : BaseModel(), Parcelable
