package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * The JSON keys are display_quantity and display_text, and only display_text is required.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Ingredient(
    @JsonNameAnnotation(name = "display_quantity") val displayQuantity : String?,
    @JsonNameAnnotation(name = "display_text") val displayText : String,
)
