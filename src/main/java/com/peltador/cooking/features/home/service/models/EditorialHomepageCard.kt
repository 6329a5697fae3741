/*
 * Describes one card read from JSON by Moshi, with each property mapped to a snake_case key
 * through its @Json name. Only id and name are required, and every other property is nullable with
 * a default. Its Moshi adapter fills in these defaults for any key missing from the JSON.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every default here is null except hasVideo, which is false. So a card whose JSON omits has_video
 * gets false, while an explicit "has_video": null gives null. Reordering or adding constructor
 * parameters changes the adapter's bit mask and reflective constructor signature.
 */
@JsonClass(generateAdapter = true)
data class EditorialHomepageCard(
    @Json(name = "avg_rating")
    val avgRating: Int? = null,
    @Json(name = "byline")
    val byline: String? = null,
    @Json(name = "collectables_count")
    val collectablesCount: Int? = null,
    @Json(name = "content_attribution")
    val contentAttribution: EditorialHomepageRecipeAttribution? = null,
    @Json(name = "cooking_time")
    val cookingTime: String? = null,
    @Json(name = "crops")
    val crops: List<EditorialHomepageImageCrop>? = null,
    @Json(name = "duration")
    val duration: Long? = null,
    @Json(name = "has_video")
    val hasVideo: Boolean? = false,
    @Json(name = "id")
    val id: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "num_ratings")
    val numRatings: Int? = null,
    @Json(name = "renditions")
    val renditions: List<EditorialHomepageVideoRendition>? = null,
    @Json(name = "subheader")
    val subheader: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "recipe")
    val recipe: RecipeDetailResponse? = null,

    ) : Serializable
