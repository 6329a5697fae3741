/*
 * Navigation target for the recipe box's all-folders page, carrying only the optional source that
 * led there. It can be serialized or parcelled, and its parcel holds just referringSource, written
 * with writeParcelable and read back with this class's class loader.
 */
package com.peltador.cooking.navigation

import android.os.Parcel
import android.os.Parcelable
import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeBoxReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.serialization.Serializable

@Serializable
public data class AllFoldersScreen(override val referringSource: ReferringSource? = null) : HomeSubScreen(R.id.allFoldersFragment, R.id.recipeBoxNavigation) {
    /**
     * Always returns RecipeBoxReferringSource, whatever referringSource this screen holds.
     */
    override fun asReferringSource(): RecipeBoxReferringSource = RecipeBoxReferringSource

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(referringSource, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AllFoldersScreen> = AllFoldersScreenCreator()
    }

    public class AllFoldersScreenCreator : Parcelable.Creator<AllFoldersScreen> {
        override fun createFromParcel(parcel: Parcel): AllFoldersScreen =
            AllFoldersScreen(parcel.readParcelable(AllFoldersScreen::class.java.classLoader))

        override fun newArray(size: Int): Array<AllFoldersScreen?> = arrayOfNulls(size)
    }
}
