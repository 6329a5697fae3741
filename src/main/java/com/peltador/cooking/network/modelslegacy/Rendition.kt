/*
 * Holds an image URL with its width, readable from JSON by Moshi.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Rendition(
        val url: String,
        val width: Int
) : Serializable
