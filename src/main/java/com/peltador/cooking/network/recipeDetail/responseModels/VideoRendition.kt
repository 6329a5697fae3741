/*
 * Holds a video rendition's URL and its type string, both required.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoRendition(
    val url: String,
    val type: String
)
