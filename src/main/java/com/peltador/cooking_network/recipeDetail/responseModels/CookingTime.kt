/*
 * Cooking time from the recipe detail response, where minutes arrives as text rather than a
 * number.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?,
    val minutes: String,
)
