/*
 * Request body that holds the single recipe URI to add to a grocery list.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddRecipeToGroceryListRequest(
    val uri: RecipeUri
)
