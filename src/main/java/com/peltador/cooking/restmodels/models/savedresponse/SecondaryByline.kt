/*
 * Holds optional byline names and an optional prefix, is Serializable, and is mapped to JSON
 * through a Moshi adapter.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true
)
data class SecondaryByline(
    val names: List<String>?,
    val prefix: String?
) : Serializable
