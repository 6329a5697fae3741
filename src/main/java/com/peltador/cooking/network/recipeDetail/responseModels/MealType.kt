/*
 * Response model pairing a meal type's integer id with its display name.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MealType(val id: Int, val name: String)
