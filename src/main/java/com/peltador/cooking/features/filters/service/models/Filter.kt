/*
 * A filter with a required name and type. visible defaults to true and tagName to null when
 * absent.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    val name: String,
    val type: String,
    val visible: Boolean? = true,
    val tagName: String? = null,
)
