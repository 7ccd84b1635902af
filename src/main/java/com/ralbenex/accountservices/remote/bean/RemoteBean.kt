/*
 * Wraps an optional data payload, null by default; Parcelize parcels only that constructor
 * property, not BaseModel state.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.ralbenex.accountservices.moudle.BaseModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemoteBean(
    val data: InnerRemoteBean? = null
) : BaseModel(), Parcelable
