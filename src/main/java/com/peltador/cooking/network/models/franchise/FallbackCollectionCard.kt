/*
 * Serializable recipe card read from snake_case JSON keys through Moshi; only id and name are
 * required, and every other field takes its default when absent.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.savedresponse.ImageCrops
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FallbackCollectionCard(
    @Json(name = "avg_rating")
    val avgRating: Int? = null,
    val byline: String? = null,
    @Json(name = "content_attribution")
    val contentAttribution: FallbackCollectionContentAttribution? = null,
    @Json(name = "cooking_time")
    val cookingTime: String? = null,
    val crops: List<ImageCrops>? = null,
    val duration: Long? = null,
    @Json(name = "has_video")
    val hasVideo: Boolean? = false,
    val id: Long,
    val name: String,
    @Json(name = "num_ratings")
    val numRatings: Int? = null,
    val renditions: List<Rendition>? = null,
    val subheader: String? = null,
    val url: String? = null,
    val uuid: String? = null,
    val recipe: RecipeDetailResponse? = null,
) : Serializable
