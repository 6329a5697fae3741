/*
 * Pairs a sort option's id with its display label and makes it Parcelable, reading the two strings
 * back in the order they are written.
 */
package com.peltador.cooking.features.filters.ui.util

import android.os.Parcel
import android.os.Parcelable

data class SortOption(val id: String, val label: String) : Parcelable {
    /**
     * A missing string throws through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SortOption> {
        override fun createFromParcel(parcel: Parcel): SortOption = SortOption(parcel)

        override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
    }
}
