/*
 * Serializable crop record with a required name and an optional url.
 */
package com.peltador.cooking.network.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Crop(
    val name: String,
    val url: String?
) : Serializable
