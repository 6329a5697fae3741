package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of a rating for a recipe id at a date
 */
@JsonClass(generateAdapter = true)
internal data class ActionRatingDate(
    @Json(name = "id") val recipeId: Long,
    val date: Long,
    val rating: Int
)
