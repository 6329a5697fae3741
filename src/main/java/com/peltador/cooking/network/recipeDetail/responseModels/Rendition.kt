/*
 * Immutable record of id, duration, url and width, all non-null.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition(
    val id: Long,
    val duration: Long,
    val url: String,
    val width: Int
)
