package com.peltador.cooking.network.recipeDetail.responseModels

import unnamed.c25

/**
 * Both url and type are required and may not be null.
 */
@c25(generateAdapter = true)
data class VideoRendition(
    val url: String,
    val type: String
)
