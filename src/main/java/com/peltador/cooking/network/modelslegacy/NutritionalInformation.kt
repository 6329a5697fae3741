/*
 * Three required text fields for a nutrition note: a header, a description and a source.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class NutritionalInformation(
    val header: String,
    val description: String,
    val source: String
) : Serializable
