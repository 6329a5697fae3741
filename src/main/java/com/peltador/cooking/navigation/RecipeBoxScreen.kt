/*
 * Recipe box home tab destination, parcelable, tied to the recipeBoxNavigation id.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.RecipeBoxReferringSource
import com.peltador.cooking.common.models.ReferringSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeBoxScreen(
    override val referringSource: ReferringSource? = null
) : HomeTabScreen(R.id.recipeBoxNavigation) {
    /**
     * Reports the fixed RecipeBoxReferringSource no matter which referringSource the screen was
     * opened with.
     */
    override fun asReferringSource(): RecipeBoxReferringSource = RecipeBoxReferringSource
}
