package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as gd5

/**
 * Both fields are required. The adapter throws if either is missing or null.
 */
@gd5(generateAdapter = true)
data class MealType(val id: Int, val name: String)
