/*
 * Carries the single content string of a topnote from JSON.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Topnote(
    val content: String,
)
