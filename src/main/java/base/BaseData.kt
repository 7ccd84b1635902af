/*
 * Parcelable base that writes nothing to a parcel and reports no special contents.
 */
package base

import android.os.Parcel
import android.os.Parcelable

/** Base of the response data classes. */
open class BaseData : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
