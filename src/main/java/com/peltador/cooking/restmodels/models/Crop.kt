/*
 * Image crop with a required url and an optional name, height and width; it is Java-serializable
 * and has a Moshi-generated adapter.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Crop(
    val name: String?,
    val url: String,
    val height: Int?,
    val width: Int?
) : Serializable
