package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Huawei products of the member page: one-time (prePds) and subscriptions (subPds). */
@Keep
@Parcelize
class HuaweiProductConfigBean(
    val prePds: List<PrePdsBean>? = null,
    val subPds: List<PrePdsBean>? = null
) : Parcelable
