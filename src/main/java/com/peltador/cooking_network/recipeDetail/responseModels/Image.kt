package com.peltador.cooking_network.recipeDetail.responseModels

import unnamed.JsonClassAnnotation

/**
 * crops is required but may be an empty list; credit may be absent or null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Image(
    val credit: String?,
    val crops: List<Crop>,
)
