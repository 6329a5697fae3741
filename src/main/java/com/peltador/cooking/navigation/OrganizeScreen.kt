package com.peltador.cooking.navigation

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.common.models.ReferringSource
import androidx.core.os.BundleCompat
import kotlinx.serialization.Serializable
import unnamed.ORGANIZE_SCREEN_ARG
import unnamed.UriSerializer

@Serializable
data class OrganizeScreen(
    val recipeId: Long,
    @Serializable(with = UriSerializer::class)
    val recipeImage: Uri? = null,
    val saveAction: Boolean? = null,
    val isDarkMode: Boolean = false,
    override val referringSource: ReferringSource? = null,
) : CookingScreen() {
    /**
     * This screen never names itself as the referring source for the next screen.
     */
    override fun asReferringSource(): Nothing? = null

    /** The sheet edits the folders of a saved recipe: it was opened neither by a save nor by an unsave. */
    val editMode: Boolean
        get() = saveAction == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeLong(recipeId)
        // A null image is written as a null marker and reads back as null.
        parcel.writeParcelable(recipeImage, flags)
        // A presence flag precedes the value only when saveAction is set
        if (saveAction == null) {
            parcel.writeInt(0)
        } else {
            // Encoded as null -> [0], true -> [1, 1], false -> [1, 0].
            parcel.writeInt(1)
            parcel.writeInt(if (saveAction) 1 else 0)
        }
        parcel.writeInt(if (isDarkMode) 1 else 0)
        parcel.writeParcelable(referringSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizeScreen> = ParcelCreator()

        /** The screen that toArguments put in an organize sheet's arguments; throws when there is none. */
        fun from(arguments: Bundle): OrganizeScreen =
            requireNotNull(BundleCompat.getParcelable(arguments, ORGANIZE_SCREEN_ARG, OrganizeScreen::class.java)) {
                "No organize screen in the arguments"
            }
    }

    class ParcelCreator : Parcelable.Creator<OrganizeScreen> {
        /**
         * Reads mirror writeToParcel. The saveAction read takes a second int only when the flag is
         * nonzero, which leaves the next int for isDarkMode.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrganizeScreen(
                parcel.readLong(),
                parcel.readParcelable(OrganizeScreen::class.java.classLoader),
                parcel.readInt().let { hasValue -> if (hasValue == 0) null else parcel.readInt() != 0 },
                parcel.readInt() != 0,
                parcel.readParcelable(OrganizeScreen::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<OrganizeScreen?> = arrayOfNulls(size)
    }
}
