/*
 * Models the recently-viewed tab's navigation screen, whose only state is the optional referring
 * source. Screens opened from it report the recently-viewed source, and the Parcelable write and
 * read handle just that one nullable field.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecentlyViewedReferringSource
import com.peltador.cooking.common.models.ReferringSource

data class RecentlyViewedScreen(
    override val referringSource: ReferringSource? = null,
) : HomeTabScreen(R.id.recentlyViewedNavigation) {
    override fun asReferringSource() = RecentlyViewedReferringSource

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // A null source is written as a null marker and reads back as null in createFromParcel.
        parcel.writeParcelable(referringSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyViewedScreen> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<RecentlyViewedScreen> {
        override fun createFromParcel(parcel: Parcel) =
            RecentlyViewedScreen(parcel.readParcelable(RecentlyViewedScreen::class.java.classLoader))

        override fun newArray(size: Int): Array<RecentlyViewedScreen?> = arrayOfNulls(size)
    }
}
