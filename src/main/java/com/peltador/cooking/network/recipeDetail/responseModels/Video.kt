package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as c25

/**
 * renditions must be present and non-null; image and related may be missing or null.
 */
@c25(generateAdapter = true)
data class Video(
    val id: Long,
    val image: Image?,
    val renditions: List<Rendition>,
    val related: List<Related>?
)
