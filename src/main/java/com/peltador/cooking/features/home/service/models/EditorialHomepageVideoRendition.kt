package com.peltador.cooking.features.home.service.models

import java.io.Serializable

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Every property defaults to null, so an empty JSON object yields an all-null rendition.
 */
@c25(generateAdapter = true)
data class EditorialHomepageVideoRendition(
    @t15(name = "type") val type: String? = null,
    @t15(name = "url") val url: String? = null,
    @t15(name = "width") val width: Int? = null,
    @t15(name = "height") val height: Int? = null
) : Serializable
