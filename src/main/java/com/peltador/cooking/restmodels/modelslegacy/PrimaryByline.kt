package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * The adapter requires both prefix and names. names may be an empty array.
 */
@JsonClassAnnotation(generateAdapter = true)
data class PrimaryByline(
    val prefix: String,
    val names: List<String>
)
