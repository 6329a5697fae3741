package com.peltador.cooking_network.recipeDetail.responseModels

import com.peltador.cooking.network.modelslegacy.Tip
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledIngredientGroups
import com.peltador.cooking.network.recipeDetail.responseModels.ScaledYields

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Keys without JsonNameAnnotation use the property name as the JSON key.
 */
@JsonClassAnnotation(generateAdapter = true)
data class RecipeDetailResponse(
    val attribution: String,
    val uuid: String,
    @JsonNameAnnotation(name = "avg_rating")
    val averageRating: Int?,
    val byline: String,
    @JsonNameAnnotation(name = "cooking_time")
    val cookingTime: CookingTime,
    @JsonNameAnnotation(name = "directions")
    val stepGroups: List<StepGroup>,
    @JsonNameAnnotation(name = "direction_metrics")
    val stepGroupsMetric: List<StepGroup>?,
    @JsonNameAnnotation(name = "has_video")
    val hasVideo: Boolean,
    val id: Long,
    val image: Image?,
    val name: String,
    @JsonNameAnnotation(name = "num_ratings")
    val numberOfRatings: Int?,
    @JsonNameAnnotation(name = "nutritional_information")
    val nutritionalInformation: List<NutritionalInformation>,
    @JsonNameAnnotation(name = "parts")
    val ingredientGroups: List<IngredientGroups>,
    @JsonNameAnnotation(name = "part_metrics")
    val ingredientGroupsMetric: List<IngredientGroups>?,
    @JsonNameAnnotation(name = "notes")
    val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: Video?,
    @JsonNameAnnotation(name = "yield")
    val output: String,
    @JsonNameAnnotation(name = "content_attribution")
    val contentAttribution: RDPContentAttribution?,
    @JsonNameAnnotation(name = "tag_categories")
    val tagCategories: List<TagCategory>? = null,
    @JsonNameAnnotation(name = "collection_ids")
    val collectionIds: List<String> = emptyList(),
    @JsonNameAnnotation(name = "vertical_video")
    val verticalVideo: VerticalVideo?,
    /** The yield and the ingredients at the other scales (by the scale's name, "half" or "double"), as the server scales them. */
    @JsonNameAnnotation(name = "scaled_yields")
    val scaledYields: List<ScaledYields>?,
    @JsonNameAnnotation(name = "scaled_parts")
    val scaledIngredientGroups: List<ScaledIngredientGroups>?,
    @JsonNameAnnotation(name = "scaled_part_metrics")
    val scaledIngredientGroupsMetric: List<ScaledIngredientGroups>?
) {

    // This property is declared outside the constructor, so it is left out of equals, hashCode,
    // copy and toString. @Volatile makes a write from one thread visible to readers on others.
    @Volatile
    var geo: String = ""
}
