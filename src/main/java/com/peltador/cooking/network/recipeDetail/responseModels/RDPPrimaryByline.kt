/*
 * Byline model pairing a prefix with a list of names; implementing Serializable lets instances go
 * through Java object serialization.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RDPPrimaryByline(
    val prefix: String,
    val names: List<String>
) : Serializable
