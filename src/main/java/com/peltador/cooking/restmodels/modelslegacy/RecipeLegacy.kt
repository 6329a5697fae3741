package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

/**
 * Unlike RecipeDetailResponse, most properties here are non-null with no defaults, so a generated
 * adapter needs them all present. Only the metric lists, rating counts, image, video and
 * attribution may be absent.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeLegacy(
    val attribution: String,
    val uuid: String,
    @JsonName(name = "avg_rating")
    val averageRating: Int?,
    val byline: String,
    @JsonName(name = "cooking_time")
    val cookingTime: CookingTime,
    @JsonName(name = "directions")
    val stepGroups: List<StepGroup>,
    @JsonName(name = "direction_metrics")
    val stepGroupsMetric: List<StepGroup>?,
    @JsonName(name = "has_video")
    val hasVideo: Boolean,
    val id: Long,
    val image: ImageLegacy?,
    val name: String,
    @JsonName(name = "num_ratings")
    val numberOfRatings: Int?,
    @JsonName(name = "nutritional_information")
    val nutritionalInformation: List<NutritionalInformation>,
    @JsonName(name = "parts")
    val ingredientGroups: List<IngredientGroups>,
    @JsonName(name = "part_metrics")
    val ingredientGroupsMetric: List<IngredientGroups>?,
    @JsonName(name = "notes")
    val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: VideoLegacy?,
    @JsonName(name = "yield")
    val output: String,
    @JsonName(name = "content_attribution")
    val contentAttribution: RDPContentAttribution?
)
