package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both url and type are required, so parsing fails if either is missing or null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class VideoRendition(
        val url: String,
        val type: String
)
