package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Missing "recipes" becomes an empty list; an explicit null throws.
 */
@JsonClassAnnotation(generateAdapter = true)
data class GroceryListResponse(val recipes: List<GroceryListResponseRecipe> = emptyList())
