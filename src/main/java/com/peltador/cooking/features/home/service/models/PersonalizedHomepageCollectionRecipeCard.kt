/*
 * Holds one recipe card from a homepage collection's cards list, read and written through the
 * Moshi adapter that the annotation requests. Camel-case properties map to snake_case JSON keys
 * through @Json, and the rest use their property names as keys.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.models.savedresponse.CookingTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only uri has a default, so it alone can be left out of a constructor call.
 */
@JsonClass(generateAdapter = true)
data class PersonalizedHomepageCollectionRecipeCard(
    val id: Long,
    val name: String,
    val byline: String,
    val url: String,
    val uri: String? = null,
    val crops: List<HomePageCrop>?,
    @Json(name = "has_video") val hasVideo: Boolean,
    @Json(name = "user_relationship") val userRelationship: PersonalizedHomepageRecipeUserRelationship?,
    @Json(name = "cooking_time") val cookingTime: CookingTime?,
    @Json(name = "avg_rating") val avgRating: Int?,
    @Json(name = "num_ratings") val numRatings: Int?,
) : Serializable
