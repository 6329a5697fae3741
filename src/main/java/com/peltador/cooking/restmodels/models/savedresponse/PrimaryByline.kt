package com.peltador.cooking.restmodels.models.savedresponse

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are nullable; a missing names key gives null, not an empty list.
 */
@JsonClassAnnotation(generateAdapter = true)
data class PrimaryByline(
    val names: List<String>?,
    val prefix: String?
): Serializable
