/*
 * Holds a byline as a nullable list of names plus an optional prefix; Serializable.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryByline(
    val names: List<String>?,
    val prefix: String?
): Serializable
