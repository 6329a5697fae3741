/*
 * Request body holding a single uri string, converted to JSON by a generated Moshi adapter.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddRecipeToGroceryListRequest(
    val uri: String
)
