/*
 * An ingredient with a required name, an optional display_text key mapped to displayText, and an
 * optional list of measurements.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)data class SimplifiedIngredient(
        val name: String,
        @Json(name = "display_text") val displayText: String?,
        val measurements: List<SimplifiedIngredientMeasurement>?
)
