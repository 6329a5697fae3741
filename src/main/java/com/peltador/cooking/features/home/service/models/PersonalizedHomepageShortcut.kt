/*
 * Describes one homepage shortcut; the JSON key tracking_params maps to trackingParams, and image
 * is the only nullable property.
 */
package com.peltador.cooking.features.home.service.models

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalizedHomepageShortcut(
    val uri: String,
    val url: String,
    val title: String,
    val type: String,
    val image: PersonalizedHomepageImage?,
    @Json(name = "tracking_params") val trackingParams: Map<String, String>
) : Serializable
