/*
 * Singleton referring source with the type label search and no fields of its own.
 */
package com.peltador.cooking.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data object SearchReferringSource : ReferringSource("search"), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a single int marker, because the object has no state to store.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SearchReferringSource> = object : Parcelable.Creator<SearchReferringSource> {
        // Reads the marker back so the parcel position matches what was written, then returns the
        // same singleton instead of creating a new instance.
        override fun createFromParcel(parcel: Parcel) = SearchReferringSource.also { parcel.readInt() }

        override fun newArray(size: Int): Array<SearchReferringSource?> = arrayOfNulls(size)
    }
}
