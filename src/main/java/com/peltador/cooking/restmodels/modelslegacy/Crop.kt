package com.peltador.cooking.restmodels.modelslegacy

import unnamed.JsonClassAnnotation
import java.io.Serializable

/**
 * name is required and url optional; both are strings.
 */
@JsonClassAnnotation(generateAdapter = true)
data class Crop(val name: String, val url: String?) : Serializable
