/*
 * Moshi model for one recipe in a grocery list response, including its ingredients.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The JSON key yield fills howMuch; only image_url may be null or missing.
 */
@JsonClass(generateAdapter = true)
data class GroceryListResponseRecipe(val uri: String,
                                val url: String,
                                val name: String,
                                @Json(name = "yield")
                                val howMuch: String,
                                val image_url: String?,
                                val ingredients: List<GroceryListIngredientResp>)
