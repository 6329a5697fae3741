/*
 * Describes the saved-recipes destination as a parcelable, serializable value. It holds an
 * optional folder name, an optional collection id and the screen it came from, and sits under the
 * recipe box navigation parent.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeBoxReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SavedRecipesScreen(
    val folderName: String?,
    val collectionId: String?,
    override val referringSource: ReferringSource?,
) : HomeSubScreen(
    destinationId = R.id.savedRecipesFragment,
    parentDestinationId = R.id.recipeBoxNavigation,
) {
    /**
     * Returns the same constant whatever folder or collection is set.
     */
    override fun asReferringSource(): RecipeBoxReferringSource = RecipeBoxReferringSource
}
