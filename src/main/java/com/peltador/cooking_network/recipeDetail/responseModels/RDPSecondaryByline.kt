package com.peltador.cooking_network.recipeDetail.responseModels

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * Both fields are required, and names may be an empty list.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RDPSecondaryByline(val prefix: String, val names: List<String>) : Serializable
