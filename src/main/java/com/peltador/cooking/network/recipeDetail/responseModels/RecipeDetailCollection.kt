/*
 * Holds a recipe collection read from JSON; title, from display_title, is non-null, while
 * collection_id and recipes may be null.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeDetailCollection(
    @Json(name = "display_title") val title: String,
    @Json(name = "collection_id") val collectionId: String?,
    @Json(name = "recipes") val recipes: List<RecipeDetailCollectionRecipe>?
)
