/*
 * Image data read from JSON: an optional caption and credit plus a list of crops, each null by
 * default when its key is absent.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EditorialHomepageImage(
    @Json(name = "caption")
    val caption: String? = null,
    @Json(name = "credit")
    val credit: String? = null,
    @Json(name = "crops")
    val crops: List<EditorialHomepageImageCrop>? = null
) : Serializable
