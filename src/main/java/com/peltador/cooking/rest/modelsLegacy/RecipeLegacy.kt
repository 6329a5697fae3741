package com.peltador.cooking.rest.modelsLegacy

import com.google.gson.annotations.SerializedName
import com.peltador.cooking_network.recipeDetail.responseModels.IngredientGroups
import com.peltador.cooking_network.recipeDetail.responseModels.NutritionalInformation
import com.peltador.cooking_network.recipeDetail.responseModels.RDPContentAttribution
import com.peltador.cooking_network.recipeDetail.responseModels.StepGroup
import com.peltador.cooking_network.recipeDetail.responseModels.Tip
import com.peltador.cooking_network.recipeDetail.responseModels.Topnote
import unnamed.CookingTime

/**
 * Data Class to serialize larger response data that we receive from the Server.
 */
data class RecipeLegacy(
    val attribution: String,
    val uuid: String,
    @SerializedName("avg_rating") val averageRating: Int,
    val byline: String,
    @SerializedName("cooking_time") val cookingTime: CookingTime,
    @SerializedName("directions") val stepGroups: List<StepGroup>,
    @SerializedName("has_video") val hasVideo: Boolean,
    val id: Long,
    val image: ImageLegacy?,
    val name: String,
    @SerializedName("num_ratings") val numberOfRatings: Int?,
    @SerializedName("nutritional_information") val nutritionalInformation: List<NutritionalInformation>,
    @SerializedName("parts") val ingredientGroups: List<IngredientGroups>,
    @SerializedName("notes") val tips: List<Tip>,
    val topnote: Topnote,
    val url: String,
    val video: VideoLegacy?,
    val `yield`: String,
    @SerializedName("content_attribution") val contentAttribution: RDPContentAttribution?
)
