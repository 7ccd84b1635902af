/*
 * Parcelable config holding a base root string and the member UI config, both nullable.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class InnerRemoteBean(
    val baseRoot: String? = null,
    val memUIConfig: MemUIConfigBean? = null
) : Parcelable
