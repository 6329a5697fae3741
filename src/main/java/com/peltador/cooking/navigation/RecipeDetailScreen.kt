/*
 * Recipe detail destination, parcelable and serializable, keyed by a required recipe id with an
 * optional comment id and unlocked article code.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.HasNytUri
import com.peltador.cooking.common.models.RecipeReferringSource
import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.asRecipeUri
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecipeDetailScreen(
    val recipeId: Long,
    val commentId: Long? = null,
    val unlockedArticleCode: String? = null,
    override val referringSource: ReferringSource? = null
) : HomeSubScreen(R.id.recipeDetailFragment), HasNytUri<RecipeUri> {
    /**
     * The URI and the referring source below both come from recipeId alone; commentId and
     * unlockedArticleCode play no part.
     */
    override fun nytUri(): RecipeUri = recipeId.asRecipeUri()
    override fun asReferringSource(): RecipeReferringSource = RecipeReferringSource(recipeId)
}
