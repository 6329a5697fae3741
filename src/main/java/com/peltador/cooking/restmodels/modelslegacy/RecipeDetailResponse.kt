package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonNameAnnotation

/**
 * Only id and name are non-null; every other property may be absent or null. The annotations map
 * JSON keys such as avg_rating, directions and parts to differently named properties.
 */
@JsonClassAnnotation(generateAdapter = true)
public data class RecipeDetailResponse(
  val attribution: String?,
  val uuid: String?,
  @JsonNameAnnotation(name = "avg_rating") val averageRating: Int?,
  val byline: String?,
  @JsonNameAnnotation(name = "cooking_time") val cookingTime: CookingTime?,
  @JsonNameAnnotation(name = "directions") val stepGroups: List<StepGroup>?,
  @JsonNameAnnotation(name = "has_video") val hasVideo: Boolean?,
  val id: Long,
  val image: Image?,
  val name: String,
  @JsonNameAnnotation(name = "num_ratings") val numberOfRatings: Int?,
  @JsonNameAnnotation(name = "nutritional_information") val nutritionalInformation: List<NutritionalInformation>?,
  @JsonNameAnnotation(name = "parts") val ingredientGroups: List<IngredientGroups>?,
  @JsonNameAnnotation(name = "notes") val tips: List<Tip>?,
  val topnote: Topnote?,
  val url: String?,
  val video: Video?,
  @JsonNameAnnotation(name = "yield") val output: String?,
  @JsonNameAnnotation(name = "content_attribution") val contentAttribution: RDPContentAttribution?
) : Serializable
