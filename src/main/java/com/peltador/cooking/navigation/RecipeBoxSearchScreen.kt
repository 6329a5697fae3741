/*
 * Search destination inside the recipe box navigation graph, parcelable and serializable, holding
 * an optional collection id, filter pill tags and an optional share token.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeBoxReferringSource
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.SharedFolderReferringSource
import com.peltador.cooking.features.filters.ui.util.PillTag
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecipeBoxSearchScreen(
    val collectionId: String? = null,
    val tags: List<PillTag> = emptyList(),
    override val referringSource: ReferringSource? = null,
    val token: String? = null,
) : HomeSubScreen(R.id.recipeBoxSearchFragment, R.id.recipeBoxNavigation) {

    /**
     * Any non-null token yields SharedFolderReferringSource and a null token yields
     * RecipeBoxReferringSource; the stored referringSource field is not consulted here.
     */
    override fun asReferringSource(): ReferringSource {
        return when (token) {
            null -> RecipeBoxReferringSource
            else -> SharedFolderReferringSource
        }
    }

    // The share token is kept out of logs.
    override fun toString(): String =
        "RecipeBoxSearchScreen(collectionId=$collectionId, tags=$tags, referringSource=$referringSource, token=" +
            (if (token != null) "redacted" else null) + ")"
}
