/*
 * Request body that carries the one recipe URI to look up in the grocery list.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckRecipeExistsInGroceryListRequest(
    val uri: RecipeUri
)
