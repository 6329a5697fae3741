/*
 * Holds one vertical video's id, title, subheader and duration, plus optional rendition and crop
 * lists, and is read and written by VerticalVideoJsonAdapter.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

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
