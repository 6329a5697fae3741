/*
 * Holds an image's optional caption and credit plus its list of crops, all nullable.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    val caption: String?,
    val credit: String?,
    val crops: List<Crop>?
)
