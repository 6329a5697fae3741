package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required. An empty names list is still accepted.
 */
@JsonClassAnnotation(generateAdapter = true)
data class SecondaryByline constructor(
    val prefix: String,
    val names: List<String>
)
