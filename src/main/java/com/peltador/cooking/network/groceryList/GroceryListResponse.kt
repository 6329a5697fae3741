/*
 * Holds the recipes parsed from a grocery-list response, defaulting to empty.
 */
package com.peltador.cooking.network.groceryList

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroceryListResponse(
    val recipes: List<GroceryListResponseRecipe> = emptyList()
)
