/*
 * Holds one crop of an image as read from JSON, with every field optional.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Crop(
    val height: Int?,
    val name: String?,
    val url: String?,
    val width: Int?
)
