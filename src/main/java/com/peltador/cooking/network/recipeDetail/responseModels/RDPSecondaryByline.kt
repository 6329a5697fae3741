/*
 * Pairs a byline prefix with a list of names and implements java.io.Serializable.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RDPSecondaryByline(
    val prefix: String,
    val names: List<String>
) : Serializable
