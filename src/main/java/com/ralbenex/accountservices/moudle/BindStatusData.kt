/*
 * Parcelable record of five binding flags, all false by default, with nullable openid and mobile
 * strings left null until set; it also extends BaseData.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import base.BaseData

@Keep
@Parcelize
data class BindStatusData(
    var isBindQQ: Boolean = false,
    var isBindMobile: Boolean = false,
    var isBindHuawei: Boolean = false,
    var isBindWechat: Boolean = false,
    var isBindXiaomi: Boolean = false,
    var miOpenid: String? = null,
    var hwOpenid: String? = null,
    var mobile: String? = null
) : BaseData(), Parcelable
