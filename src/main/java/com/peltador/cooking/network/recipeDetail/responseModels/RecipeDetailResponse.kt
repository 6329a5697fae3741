/*
 * Moshi's generated adapter turns the recipe-detail JSON into this data class, mapping each
 * snake_case key to a Kotlin property. Standard and metric ingredient and direction lists sit side
 * by side, with scaled variants as further lists. Collection ids are turned into strings at
 * construction, and geo is set afterwards.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.peltador.cooking.common.models.RecipeUri
import com.peltador.cooking.network.models.NumberOrStringId
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties without defaults must appear non-null in the JSON or parsing fails. An
 * absent tag_categories becomes null and an absent collection_ids becomes an empty list.
 */
@JsonClass(generateAdapter = true)
data class RecipeDetailResponse(
    val attribution: String,
    @Json(name = "uuid") val recipeUri: RecipeUri,
    @Json(name = "avg_rating") val averageRating: Int?,
    val byline: String,
    @Json(name = "cooking_time") val cookingTime: CookingTime,
    @Json(name = "directions") val stepGroups: List<StepGroup>,
    @Json(name = "direction_metrics") val stepGroupsMetric: List<StepGroup>?,
    @Json(name = "has_video") val hasVideo: Boolean,
    val id: Long,
    val image: Image?,
    val name: String,
    @Json(name = "num_ratings") val numberOfRatings: Int?,
    @Json(name = "nutritional_information") val nutritionalInformation: List<NutritionalInformation>,
    @Json(name = "parts") val ingredientGroups: List<IngredientGroups>,
    @Json(name = "part_metrics") val ingredientGroupsMetric: List<IngredientGroups>?,
    @Json(name = "notes") val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: Video?,
    @Json(name = "yield") val yield: String,
    @Json(name = "content_attribution") val contentAttribution: RDPContentAttribution?,
    @Json(name = "tag_categories") val tagCategories: List<TagCategory>? = null,
    @Json(name = "collection_ids") val _collectionIds: List<NumberOrStringId> = listOf(),
    @Json(name = "vertical_video") val verticalVideo: VerticalVideo?,
    @Json(name = "scaled_yields") val scaledYields: List<ScaledYields>?,
    @Json(name = "scaled_parts") val scaledIngredientGroups: List<ScaledIngredientGroups>?,
    @Json(name = "scaled_part_metrics") val scaledIngredientGroupsMetric: List<ScaledIngredientGroups>?,
    @Json(name = "scaled_directions") val scaledGroups: List<ScaledStepGroups>?,
    @Json(name = "scaled_direction_metrics") val scaledGroupMetrics: List<ScaledStepGroups>?,
    @Json(name = "suggestions") val collections: List<RecipeDetailCollection>?
) {
    // Because it is declared outside the constructor, copy(), equals, hashCode and toString ignore
    // it. @Volatile makes a write on one thread visible to readers on other threads.
    @Volatile
    var geo: String = ""

    // Built once at construction, with one string per id in the same order. The ignore flag keeps
    // Moshi from reading or writing it.
    @Json(ignore = true)
    val collectionIds = _collectionIds.map(NumberOrStringId::toString)
}
