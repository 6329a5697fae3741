/*
 * Describes a recipe entry in a collection as Moshi reads it from JSON, mapping snake_case keys
 * onto these properties through the @Json names.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.modelslegacy.ContentAttribution
import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties such as id, contentAttribution and hasVideo must be present in the JSON. The
 * nullable ones accept null.
 */
@JsonClass(generateAdapter = true)
data class RecipeCollectable(
    val id: Long,
    val byline: String,
    val name: String,
    val url: String,
    val uuid: String,
    @Json(name = "published_at") val publishedAt: Long?,
    val type: String?,
    @Json(name = "plan_id") val planId: Int?,
    val `yield`: String?,
    @Json(name = "content_attribution") val contentAttribution: ContentAttribution,
    @Json(name = "cooking_time") val cookingTime: String?,
    @Json(name = "has_video") val hasVideo: Boolean,
    val image: ImageLegacy?,
    @Json(name = "avg_rating") val avgRating: Int?,
    @Json(name = "num_ratings") val numRatings: Int?
)
