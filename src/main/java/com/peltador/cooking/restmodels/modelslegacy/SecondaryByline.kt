/*
 * Pairs a prefix string with a list of names, parsed by a Moshi adapter.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SecondaryByline constructor(
    val prefix: String,
    val names: List<String>
)
