package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * crops is required but may be an empty list; credit may be absent or null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Image(
    val credit: String?,
    val crops: List<Crop>,
)
