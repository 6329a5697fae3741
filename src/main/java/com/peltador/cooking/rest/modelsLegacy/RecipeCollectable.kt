/*
 * Wraps a recipe nugget as a legacy collectable of the recipe type, and its saved flag starts
 * false.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType.RECIPE_COLLECTABLE

data class RecipeCollectable(
        val recipeNugget: RecipeNugget
) : CollectableLegacy(RECIPE_COLLECTABLE) {
    var saved: Boolean = false
}
