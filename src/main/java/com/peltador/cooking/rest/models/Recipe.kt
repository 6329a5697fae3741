/*
 * Holds one full recipe as Gson parses it from JSON, with nested model types for each section and
 * nullable fields for parts that may be absent.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.SerializedName

data class Recipe(
    val attribution: String,
    val uuid: String,
    @SerializedName("avg_rating") val averageRating: Int,
    val byline: String,
    @SerializedName("cooking_time") val cookingTime: CookingTime,
    @SerializedName("directions") val stepGroups: List<StepGroup>,
    @SerializedName("has_video") val hasVideo: Boolean,
    val id: Long,
    val image: Image?,
    val name: String,
    @SerializedName("num_ratings") val numberOfRatings: Int?,
    @SerializedName("nutritional_information") val nutritionalInformation: List<NutritionalInformation>,
    @SerializedName("parts") val ingredientGroups: List<IngredientGroups>,
    @SerializedName("notes") val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: Video?,
    val yield: String,
    @SerializedName("content_attribution") val contentAttribution: ContentAttribution?
)
