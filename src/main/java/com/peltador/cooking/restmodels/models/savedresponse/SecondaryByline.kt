package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import java.io.Serializable

@JsonClassAnnotation(
    generateAdapter = true
)
/**
 * Both fields are nullable, so a JSON object without them still deserializes.
 */
data class SecondaryByline(
    val names: List<String>?,
    val prefix: String?
) : Serializable
