/*
 * Holds one recipe entry from a personalized-videos JSON response; every property is nullable, so
 * a JSON null in any of these keys is read without error.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipe(
        @Json(name = "avg_rating") val avgRating: Int?,
        val byline: String?,
        @Json(name = "content_attribution") val contentAttribution: ContentAttribution?,
        @Json(name = "cooking_time") val cookingTime: CookingTime?,
        @Json(name = "has_video") val hasVideo: Boolean?,
        val id: Int?,
        val image: Image?,
        val kicker: Kicker?,
        val name: String?,
        @Json(name = "num_ratings") val numRatings: Int?,
        @Json(name = "plan_id") val planId: Int?,
        @Json(name = "published_at") val publishedAt: Long?,
        val type: String?,
        val url: String?,
        @Json(name = "user_relationship") val userRelationship: UserRelationship?,
        val uuid: String?,
        val yield: String?,
        @Json(name = "simplified_ingredients")
        val simplifiedIngredients: List<SimplifiedIngredient>?
)
