/*
 * One ingredient line; @Json maps the snake_case keys display_quantity and display_text to these
 * properties.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ingredient(
    @Json(name = "display_quantity") val displayQuantity: String?,
    @Json(name = "display_text") val displayText: String
)
