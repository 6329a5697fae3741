/*
 * Describes one ingredient read from JSON: name is required, while display_text and measurements
 * may be null.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SimplifiedIngredient(
        val name: String,
        @Json(name = "display_text")
        val displayText: String?,
        val measurements: List<SimplifiedIngredientMeasurement>?
) : Serializable
