/*
 * The secondary byline, shaped like the primary one: a prefix and a list of names.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RDPSecondaryByline(val prefix: String, val names: List<String>) : Serializable
