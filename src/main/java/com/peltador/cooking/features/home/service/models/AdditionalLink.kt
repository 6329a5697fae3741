/*
 * Holds an optional title, link and video card, with url mapped to the JSON key flp_url.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalLink(
    val title: String? = null,
    @Json(name = "flp_url")
    val url: String? = null,
    val video: EditorialHomepageCard? = null
) : Serializable
