/*
 * Ingredient line whose properties map to the snake_case JSON keys display_quantity and
 * display_text.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Ingredient(
    @Json(name = "display_quantity") val displayQuantity : String?,
    @Json(name = "display_text") val displayText : String,
)
