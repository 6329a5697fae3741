/*
 * A byline prefix together with the required list of names that follow it.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryByline(
    val prefix: String,
    val names: List<String>
)
