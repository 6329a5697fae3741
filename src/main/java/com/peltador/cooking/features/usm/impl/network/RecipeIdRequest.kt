package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request carrying a recipe id and its type
 */
@JsonClass(generateAdapter = true)
internal data class RecipeIdRequest(
    @Json(name = "id") val recipeId: Long,
    val type: String = "recipe"
)
