/*
 * Request body carrying one uri string, read and written by a generated Moshi adapter.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckRecipeExistsInGroceryListRequest(
    val uri: String
)
