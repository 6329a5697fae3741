/*
 * Holds an optional prefix string and an optional list of untyped names.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)data class SecondaryByline(
        val names: List<Any>?,
        val prefix: String?
)
