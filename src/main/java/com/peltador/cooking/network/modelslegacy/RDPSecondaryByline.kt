/*
 * Data model for a byline with a required prefix and a list of names, the same shape as
 * RDPPrimaryByline but a separate type.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RDPSecondaryByline(
        val prefix: String,
        val names: List<String>
) : Serializable
