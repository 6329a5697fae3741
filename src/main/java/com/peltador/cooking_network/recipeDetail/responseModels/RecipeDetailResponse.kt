/*
 * Describes the recipe detail payload, which Moshi maps through a generated adapter. Most
 * properties take their JSON key from @Json. Directions, ingredient groups and scaled ingredient
 * groups each come as a default list plus a second, nullable list under the matching metric key,
 * such as direction_metrics or scaled_part_metrics. When their keys are absent from the JSON,
 * tagCategories falls back to null and collectionIds to an empty list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.peltador.cooking.network.modelslegacy.Tip
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledIngredientGroups
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledYields

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Keys without @Json use the property name as the JSON key.
 */
@JsonClass(generateAdapter = true)
data class RecipeDetailResponse(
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
    val image: Image?,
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
    val video: Video?,
    @Json(name = "yield")
    val output: String,
    @Json(name = "content_attribution")
    val contentAttribution: RDPContentAttribution?,
    @Json(name = "tag_categories")
    val tagCategories: List<TagCategory>? = null,
    @Json(name = "collection_ids")
    val collectionIds: List<String> = emptyList(),
    @Json(name = "vertical_video")
    val verticalVideo: VerticalVideo?,
    /** The yield and the ingredients at the other scales (by the scale's name, "half" or "double"), as the server scales them. */
    @Json(name = "scaled_yields")
    val scaledYields: List<ScaledYields>?,
    @Json(name = "scaled_parts")
    val scaledIngredientGroups: List<ScaledIngredientGroups>?,
    @Json(name = "scaled_part_metrics")
    val scaledIngredientGroupsMetric: List<ScaledIngredientGroups>?
) {

    // geo sits outside the constructor, so the data class's generated equals, hashCode, copy and
    // toString ignore it. It starts empty, and @Volatile makes a write from one thread visible to
    // reads on other threads.
    @Volatile
    var geo: String = ""
}
