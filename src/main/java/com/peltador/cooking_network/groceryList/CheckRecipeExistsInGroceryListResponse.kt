/*
 * Response holding a uri and an exists flag, with a generated Moshi adapter.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckRecipeExistsInGroceryListResponse(
    val uri: String,
    val exists: Boolean
)
