/*
 * Wraps an external recipe nugget as a legacy collectable of the external-recipe type.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType.EXTERNAL_RECIPE_COLLECTABLE
import com.peltador.cooking.rest.models.ExternalRecipeNugget

data class ExternalRecipeCollectable(
        val externalRecipeNugget: ExternalRecipeNugget
) : CollectableLegacy(EXTERNAL_RECIPE_COLLECTABLE) {
    /**
     * Starts true, and, being declared outside the constructor, it is left out of data-class
     * equality and copy.
     */
    var saved: Boolean = true
}
