package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request carrying a rating for a recipe id
 */
@JsonClass(generateAdapter = true)
internal data class RecipeRatingRequest(
    @Json(name = "id") val recipeId: Long,
    val rating: Int
)
