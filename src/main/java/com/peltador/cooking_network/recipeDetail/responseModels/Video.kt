/*
 * Holds a video's id, optional image, required renditions and optional related list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
        val id: Long,
        val image: Image?,
        val renditions: List<Rendition>,
        val related: List<Related>?
)
