/*
 * Holds one video rendition's type, url, width and height, all optional and null by default, for
 * JSON and Java serialization.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class EditorialHomepageVideoRendition(
    @Json(name = "type") val type: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "width") val width: Int? = null,
    @Json(name = "height") val height: Int? = null
) : Serializable
