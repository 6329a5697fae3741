/*
 * Pairs a prefix string with a list of names for JSON.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryByline(
        val prefix: String,
        val names: List<String>
)
