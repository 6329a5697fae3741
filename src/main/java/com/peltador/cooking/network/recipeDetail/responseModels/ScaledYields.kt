/*
 * Pairs a scale string with a yield string under the JSON keys "scale" and "yield".
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaledYields(
    @Json(name = "scale")
    val scale: String,
    @Json(name = "yield")
    val `yield`: String
)
