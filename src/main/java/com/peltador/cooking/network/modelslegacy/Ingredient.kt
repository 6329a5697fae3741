/*
 * One ingredient line, with optional quantity text and required display text, read from the
 * display_quantity and display_text JSON keys.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Ingredient(
    @Json(name = "display_quantity")
    val displayQuantity: String?,
    @Json(name = "display_text")
    val displayText: String
) : Serializable
