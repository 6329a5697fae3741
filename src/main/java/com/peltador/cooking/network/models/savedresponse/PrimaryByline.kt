/*
 * Holds an optional list of name strings and an optional prefix.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PrimaryByline(
    val names: List<String>?,
    val prefix: String?
) : Serializable
