package com.peltador.cooking_network.recipeDetail.responseModels

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * name and url are required; height and width may be absent or null.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Crop(
    val name: String,
    val url: String,
    val height: Int?,
    val width: Int?,
) : Serializable
