/*
 * Holds one recipe entry of a collection; the @Json names map keys such as has_video and
 * avg_rating to properties, and ratings, cooking time and image are nullable while the rest are
 * not.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeDetailCollectionRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "byline") val byline: String,
    @Json(name = "url") val url: String,
    @Json(name = "has_video") val hasVideo: Boolean,
    @Json(name = "avg_rating") val avgRating: Int?,
    @Json(name = "num_ratings") val numRatings: Int?,
    @Json(name = "cooking_time") val cookingTime: CookingTime?,
    @Json(name = "image") val image: Image?
)
