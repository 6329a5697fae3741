/*
 * Holds an optional list of byline names and an optional prefix.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryByline(
    val names: List<String>?,
    val prefix: String?
)
