package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of a date for a recipe id
 */
@JsonClass(generateAdapter = true)
internal data class ActionDate(
    @Json(name = "id") val recipeId: Long,
    val date: Long
)
