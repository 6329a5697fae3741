/*
 * A named group of filters, read from and written to JSON under the key tags.
 */
package com.peltador.cooking.features.filters.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Section(
    val name: String,
    @Json(name = "tags") val filters: List<Filter>,
)
