package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * All fields but image_url are required and non-null, else parsing throws; howMuch reads the JSON
 * "yield" key.
 */
@JsonClassAnnotation(generateAdapter = true)
data class GroceryListResponseRecipe(val uri: String,
                                val url: String,
                                val name: String,
                                @JsonNameAnnotation(name = "yield")
                                val howMuch: String,
                                val image_url: String?,
                                val ingredients: List<GroceryListIngredientResp>)
