/*
 * Holds a byline prefix and a list of names, both required.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryByline(
    val prefix: String,
    val names: List<String>
)
