/*
 * Holds one recipe in the legacy JSON shape. @Json maps snake_case keys onto the property names,
 * and Moshi builds the adapter from the annotations. Compared with the keys read by
 * RecipeDetailResponseJsonAdapter, it also reads direction_metrics and part_metrics, and it uses
 * ImageLegacy and VideoLegacy.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Any property declared without ? is required. If its key is missing or its value is null, Moshi
 * rejects the JSON rather than leaving the property null.
 */
@JsonClass(generateAdapter = true)
data class RecipeLegacy(
    val attribution: String,
    val uuid: String,
    @Json(name = "avg_rating")
    val averageRating: Int?,
    val byline: String,
    @Json(name = "cooking_time")
    val cookingTime: CookingTime,
    @Json(name = "directions")
    val stepGroups: List<StepGroup>,
    @Json(name = "direction_metrics")
    val stepGroupsMetric: List<StepGroup>?,
    @Json(name = "has_video")
    val hasVideo: Boolean,
    val id: Long,
    val image: ImageLegacy?,
    val name: String,
    @Json(name = "num_ratings")
    val numberOfRatings: Int?,
    @Json(name = "nutritional_information")
    val nutritionalInformation: List<NutritionalInformation>,
    @Json(name = "parts")
    val ingredientGroups: List<IngredientGroups>,
    @Json(name = "part_metrics")
    val ingredientGroupsMetric: List<IngredientGroups>?,
    @Json(name = "notes")
    val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: VideoLegacy?,
    @Json(name = "yield")
    val output: String,
    @Json(name = "content_attribution")
    val contentAttribution: RDPContentAttribution?
)
