/*
 * Adds an optional CheckAppInfoData payload, null by default, to BaseModel's code and message.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CheckAppInfoModel (
    var data: CheckAppInfoData? = null
) : BaseModel(), Parcelable
