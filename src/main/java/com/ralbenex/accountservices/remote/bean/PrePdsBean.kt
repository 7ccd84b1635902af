/*
 * A hand-written Parcelable holding two nullable strings.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcel
import android.os.Parcelable

@Deprecated("用HWPdsBean")
class PrePdsBean(
    val product_id: String?,
    val sort: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_id)
        parcel.writeString(sort)
    }

    /**
     * Reads product_id and then sort, in the same order writeToParcel writes them; reordering
     * either side would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<PrePdsBean> {
        override fun createFromParcel(parcel: Parcel): PrePdsBean {
            return PrePdsBean(parcel)
        }

        override fun newArray(size: Int): Array<PrePdsBean?> {
            return arrayOfNulls(size)
        }
    }
}
