/*
 * Moshi body of a grocery list response; absent recipes become an empty list.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroceryListResponse(val recipes: List<GroceryListResponseRecipe> = emptyList())
