/*
 * Recipe cooking time, both fields optional strings, read from JSON by Moshi.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CookingTime(
    val display: String?,
    val minutes: String?
)
