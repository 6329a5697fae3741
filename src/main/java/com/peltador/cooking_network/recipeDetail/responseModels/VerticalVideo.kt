/*
 * A video's id, texts and duration, plus renditions and crops that may each be null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalVideo(
    val id: String,
    val title: String,
    val subheader: String,
    val duration: Long,
    val videoRenditions: List<VideoRendition>?,
    val crops: List<Crop>?
)
