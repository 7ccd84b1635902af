/*
 * Parcelable update-check payload with nullable version, URL and description strings, and integer
 * forceUpdate and isUpdate fields that default to 0.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseData

@Keep
@Parcelize
data class CheckAppInfoData(
    var updateUrl: String? = null,
    var lastVersion: String? = null,
    var minVersion: String? = null,
    var forceUpdate: Int = 0,
    var isUpdate: Int = 0,
    var updateDesc: String? = null
) : BaseData(), Parcelable
