package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import r.a_2

@Keep
@Parcelize
data class GetMobileData(
    var mobile: String? = null
) : a_2(), Parcelable
