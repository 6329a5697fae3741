/*
 * Describes the nutritional-info screen under home, keyed by a recipe id with a header and
 * description, and marked serializable. It also travels as a Parcelable: writeToParcel writes the
 * fields in a fixed order, and ParcelCreator reads them back in that same order to rebuild the
 * screen.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
data class NutritionalInfoScreen(
    val recipeId: Long,
    val header: String,
    val description: String,
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(R.id.nutritionalInfoFragment) {
    /**
     * Screens opened from here get the recipe, by recipeId, as their referring source rather than
     * this screen.
     */
    override fun asReferringSource() = RecipeReferringSource(recipeId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The order (long, two strings, nullable parcelable) must match the reads in
        // createFromParcel, or fields come back shifted.
        parcel.writeLong(recipeId)
        parcel.writeString(header)
        parcel.writeString(description)
        parcel.writeParcelable(referringSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NutritionalInfoScreen> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<NutritionalInfoScreen> {
        override fun createFromParcel(parcel: Parcel) =
            NutritionalInfoScreen(
                parcel.readLong(),
                requireNotNull(parcel.readString()),
                requireNotNull(parcel.readString()),
                parcel.readParcelable(NutritionalInfoScreen::class.java.classLoader),
            )

        override fun newArray(size: Int): Array<NutritionalInfoScreen?> = arrayOfNulls(size)
    }
}
