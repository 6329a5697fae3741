/*
 * One crop of an image, with a name and url that also satisfy NamedUrl plus an integer width and
 * height, all required when decoding.
 */
package com.peltador.cooking.features.home.service.models

import unnamed.NamedUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditorialHomepageImageCrop(
    @Json(name = "name")
    override val name: String,
    @Json(name = "url")
    override val url: String,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int
) : Serializable, NamedUrl
