/*
 * Holds one rendition's id, duration, url and width, all of them required.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition(
    val id: Long,
    val duration: Long,
    val url: String,
    val width: Int
)
