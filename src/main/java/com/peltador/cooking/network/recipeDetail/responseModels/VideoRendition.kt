package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as c25

/**
 * Both url and type are required and may not be null.
 */
@c25(generateAdapter = true)
data class VideoRendition(
    val url: String,
    val type: String
)
