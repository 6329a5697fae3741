/*
 * Extracts the Long id of the recipe nested inside a CollectableLegacy.RecipeCollectable wrapper.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy

object RecipeIdSelector : Function1<CollectableLegacy.RecipeCollectable, Long> {
    override fun invoke(recipe: CollectableLegacy.RecipeCollectable): Long =
            recipe.recipe.id
}
