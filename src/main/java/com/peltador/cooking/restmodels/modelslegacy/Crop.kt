package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import java.io.Serializable

/**
 * name is required and url optional; both are strings.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Crop(val name: String, val url: String?) : Serializable
