/*
 * Pairs a step number with its description text, both non-null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Step(
    val number: Int,
    val description: String
)
