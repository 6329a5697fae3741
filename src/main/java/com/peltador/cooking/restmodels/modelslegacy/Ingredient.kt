/*
 * Holds one ingredient line read from the JSON keys display_quantity and display_text; only the
 * quantity may be null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Ingredient(
    @Json(name = "display_quantity") val displayQuantity: String?,
    @Json(name = "display_text") val displayText: String
)
