/*
 * Parcelable response wrapper pairing BaseModel with an optional GetMobileData payload.
 */
package com.ralbenex.accountservices.moudle

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GetMobileModel(
    var data: GetMobileData? = null
) : BaseModel(), Parcelable
