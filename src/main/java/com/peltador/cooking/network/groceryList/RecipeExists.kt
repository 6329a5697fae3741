/*
 * Pairs a recipe URI with a flag saying whether that recipe exists.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.common.models.RecipeUri
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeExists(
    val uri: RecipeUri,
    val exists: Boolean
)
