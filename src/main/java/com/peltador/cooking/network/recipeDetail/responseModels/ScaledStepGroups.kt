/*
 * Pairs a scale string with its step groups, read from the JSON keys "scale" and "directions".
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaledStepGroups(
    @Json(name = "scale")
    val scale: String,
    @Json(name = "directions")
    val stepGroups: List<StepGroup>
)
