/*
 * Data model for a byline with a required prefix string and a required list of names, read from
 * JSON keys of the same names.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RDPPrimaryByline(
        val prefix: String,
        val names: List<String>
) : Serializable
