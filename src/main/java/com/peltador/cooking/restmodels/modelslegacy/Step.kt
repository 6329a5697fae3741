/*
 * Holds a step's Int number with its description text, read from JSON by Moshi.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Step constructor(
    val number: Int,
    val description: String
)
