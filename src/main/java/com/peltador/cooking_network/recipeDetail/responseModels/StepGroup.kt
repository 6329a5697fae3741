/*
 * Groups an ordered list of Step items under a name; both fields are non-null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepGroup(
    val name: String,
    val steps: List<Step>
)
