package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as c25

/**
 * videoRenditions and crops may be absent or null; the other fields are required.
 */
@c25(generateAdapter = true)
data class VerticalVideo(
    val id: String,
    val title: String,
    val subheader: String,
    val duration: Long,
    val videoRenditions: List<VideoRendition>?,
    val crops: List<Crop>?
)
