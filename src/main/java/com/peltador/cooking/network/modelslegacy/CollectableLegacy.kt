/*
 * Wraps either a recipe nugget or a collection nugget in one sealed type, so a single value can
 * hold either kind.
 */
package com.peltador.cooking.network.modelslegacy

import com.peltador.cooking.network.models.CollectionNugget
import com.squareup.moshi.JsonClass

sealed class CollectableLegacy {
    @JsonClass(generateAdapter = true)
    data class RecipeCollectable(
        val recipeNugget: RecipeNugget
    ) : CollectableLegacy()

    @JsonClass(generateAdapter = true)
    data class CollectionCollectable(
        val collectionNugget: CollectionNugget
    ) : CollectableLegacy()
}
