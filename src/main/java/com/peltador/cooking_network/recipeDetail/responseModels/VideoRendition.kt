/*
 * Holds one video rendition's url and type, both required strings.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoRendition(
        val url: String,
        val type: String
)
