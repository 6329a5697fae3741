/*
 * Holds an optional list of names and an optional prefix, Serializable, with a Moshi-generated
 * adapter.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SecondaryByline(
    val names: List<String>?,
    val prefix: String?
) : Serializable
