/*
 * Carries one filter pill's data and can be saved both through kotlinx serialization and through a
 * hand-written Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, since a parcel stores no field names.
 */
package com.peltador.cooking.features.filters.ui.util

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PillTag(
    val sectionTitle: String,
    val id: String,
    val title: String,
    val name: String,
    var pillStatus: PillStatus,
    val isVisibleOnBottomSheet: Boolean = true,
    val resultCount: Int? = null,
    val parentCategory: String = "",
    val ignoresResultCount: Boolean = false
) : Parcelable {
    /**
     * A null string read here throws, and a status name that PillStatus.valueOf does not know also
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        PillStatus.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(pillStatus.name)
        parcel.writeInt(if (isVisibleOnBottomSheet) 1 else 0)
        // A presence flag comes before the count: null writes 0, while a count of 5 writes 1 then
        // 5, and the reader reads the value only after a nonzero flag.
        resultCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(parentCategory)
        parcel.writeInt(if (ignoresResultCount) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PillTag> {
        override fun createFromParcel(parcel: Parcel): PillTag = PillTag(parcel)

        override fun newArray(size: Int): Array<PillTag?> = arrayOfNulls(size)
    }
}
