/*
 * Holds a video's numeric id, an optional image, a required rendition list and an optional related
 * list.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    val id: Long,
    val image: Image?,
    val renditions: List<Rendition>,
    val related: List<Related>?
)
