/*
 * Holds a compact recipe record read from and written to JSON by Moshi. Missing avg_rating or
 * num_ratings fall back to null, while non-null properties without defaults, such as cooking_time,
 * must be present.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeNugget(
    val id: Long,
    val name: String,
    val byline: String,
    @Json(name = "content_attribution")
    val contentAttribution: ContentAttribution?,
    val topNoteSigner: TopNoteSignerLegacy?,
    @Json(name = "has_video")
    val hasVideo: Boolean,
    val url: String,
    val image: ImageLegacy?,
    @Json(name = "front_meta_data")
    val front: FrontMeta?,
    @Json(name = "avg_rating")
    var averageRating: Int? = null,
    @Json(name = "num_ratings")
    var numberOfRatings: Int? = null,
    @Json(name = "cooking_time")
    var cookingTime: CookingTime
)
