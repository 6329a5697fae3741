/*
 * Navigation target for the browse tab, with flags for arriving after log-in and for fading in,
 * plus an optional referringSource. Its parcel holds the two flags as ints, 1 or 0, followed by
 * referringSource, and BrowseScreenCreator reads them back in that order. fromFragment recovers
 * the screen from a fragment's arguments.
 */
package com.peltador.cooking.navigation

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.peltador.cooking.R
import com.peltador.cooking.common.models.HomeReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
public data class BrowseScreen(
    val postLogIn: Boolean = false,
    val shouldFade: Boolean = false,
    override val referringSource: ReferringSource? = null
) : HomeTabScreen(R.id.browseNavigation) {
    override fun asReferringSource(): HomeReferringSource = HomeReferringSource

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: postLogIn, then shouldFade, then
        // referringSource.
        dest.writeInt(if (postLogIn) 1 else 0)
        dest.writeInt(if (shouldFade) 1 else 0)
        dest.writeParcelable(referringSource, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BrowseScreen> = BrowseScreenCreator()

        /**
         * The screen a fragment was opened with (argument "com.peltador.cooking.CookingScreenAction");
         * the default tab, opened without one, is a plain BrowseScreen().
         */
        public fun fromFragment(fragment: Fragment): BrowseScreen {
            val args = fragment.arguments
            // From API 33 the typed getParcelable overload is used, and older versions fall back
            // to the deprecated untyped one.
            val screen: BrowseScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable("com.peltador.cooking.CookingScreenAction", BrowseScreen::class.java)
            } else {
                @Suppress("DEPRECATION")
                args?.getParcelable("com.peltador.cooking.CookingScreenAction")
            }
            // Missing arguments, a missing key or a failed lookup all yield a default BrowseScreen
            // with both flags false and no referringSource.
            return screen ?: BrowseScreen()
        }
    }

    public class BrowseScreenCreator : Parcelable.Creator<BrowseScreen> {
        override fun createFromParcel(parcel: Parcel): BrowseScreen =
            BrowseScreen(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readParcelable(BrowseScreen::class.java.classLoader))

        override fun newArray(size: Int): Array<BrowseScreen?> = arrayOfNulls(size)
    }
}
