package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required. A missing or null value fails parsing.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Rendition constructor(
    val url: String,
    val width: Int
) : Serializable
