/*
 * Models the recently-viewed tab's inner screen, holding whether a back button shows and the
 * source that led there. writeToParcel stores the flag as an int, 1 or 0, and then the referring
 * source, and ParcelCreator reads them back in that order. fromFragment rebuilds the screen from a
 * fragment's arguments and falls back to a screen without a back button.
 */
package com.peltador.cooking.navigation

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecentlyViewedReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
data class RecentlyViewedInnerScreen(
    val isBackButtonVisible: Boolean = true,
    override val referringSource: ReferringSource? = null,
) : HomeTabScreen(R.id.recentlyViewedInnerFragment) {
    override fun asReferringSource() = RecentlyViewedReferringSource

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (isBackButtonVisible) 1 else 0)
        parcel.writeParcelable(referringSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentlyViewedInnerScreen> = ParcelCreator()

        /**
         * The screen a fragment was opened with (argument "com.peltador.cooking.CookingScreenAction");
         * opened without one, the screen shows no back button.
         */
        fun fromFragment(fragment: Fragment): RecentlyViewedInnerScreen {
            val args = fragment.arguments
            // On API 33 and up the typed getParcelable overload is used, and older versions use
            // the deprecated untyped one.
            val screen: RecentlyViewedInnerScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable("com.peltador.cooking.CookingScreenAction", RecentlyViewedInnerScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                args?.getParcelable("com.peltador.cooking.CookingScreenAction")
            }
            // Missing arguments or a missing key give isBackButtonVisible false, unlike the
            // constructor default of true.
            return screen ?: RecentlyViewedInnerScreen(false)
        }
    }

    class ParcelCreator : Parcelable.Creator<RecentlyViewedInnerScreen> {
        override fun createFromParcel(parcel: Parcel) =
            RecentlyViewedInnerScreen(parcel.readInt() != 0, parcel.readParcelable(RecentlyViewedInnerScreen::class.java.classLoader))

        override fun newArray(size: Int): Array<RecentlyViewedInnerScreen?> = arrayOfNulls(size)
    }
}
