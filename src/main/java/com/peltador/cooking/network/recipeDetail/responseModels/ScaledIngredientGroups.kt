/*
 * Pairs a scale string with its ingredient groups, mapped to the JSON keys "scale" and "parts".
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScaledIngredientGroups(
    @Json(name = "scale")
    val scale: String,
    @Json(name = "parts")
    val ingredientGroups: List<IngredientGroups>
)
