/*
 * Navigation target for the autoplay settings page, holding only an optional referringSource,
 * which is serialized or parcelled as a single nullable parcelable.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
public data class AutoplayingSettingsScreen(override val referringSource: ReferringSource? = null) : CookingScreen() {

    /**
     * The Nothing? return type allows only null, so this screen never offers a referring source of
     * its own.
     */
    override fun asReferringSource(): Nothing? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(referringSource, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AutoplayingSettingsScreen> = AutoplayingSettingsScreenCreator()
    }

    public class AutoplayingSettingsScreenCreator : Parcelable.Creator<AutoplayingSettingsScreen> {
        /**
         * Reads the one field that writeToParcel wrote, using this class's class loader to rebuild
         * the concrete ReferringSource.
         */
        override fun createFromParcel(parcel: Parcel): AutoplayingSettingsScreen =
            AutoplayingSettingsScreen(parcel.readParcelable(AutoplayingSettingsScreen::class.java.classLoader))

        override fun newArray(size: Int): Array<AutoplayingSettingsScreen?> = arrayOfNulls(size)
    }
}
