/*
 * Describes one recipe summary read from JSON with Moshi, with @Json mapping snake_case keys to
 * property names.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only averageRating and numberOfRatings carry defaults (null), and the paired adapter tracks
 * whether they were present with a bit mask.
 */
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
        val averageRating: Int? = null,
        @Json(name = "num_ratings")
        val numberOfRatings: Int? = null,
        @Json(name = "cooking_time")
        val cookingTime: CookingTime
)
