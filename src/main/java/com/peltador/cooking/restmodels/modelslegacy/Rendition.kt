/*
 * Holds a URL and an Int width; Java-serializable and read by a Moshi adapter.
 */
package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition constructor(
    val url: String,
    val width: Int
) : Serializable
