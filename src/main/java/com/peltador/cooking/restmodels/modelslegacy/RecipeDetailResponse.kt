/*
 * Recipe detail payload mapped from JSON, where @Json renames snake_case keys such as avg_rating,
 * directions and parts to Kotlin property names. Only id and name are non-nullable, so only they
 * must appear with non-null values. Every other field may be missing or null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import java.io.Serializable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Because the class is Serializable, nested types held here must also be Serializable for Java
 * serialization to succeed, as the byline classes are.
 */
@JsonClass(generateAdapter = true)
public data class RecipeDetailResponse(
  val attribution: String?,
  val uuid: String?,
  @Json(name = "avg_rating") val averageRating: Int?,
  val byline: String?,
  @Json(name = "cooking_time") val cookingTime: CookingTime?,
  @Json(name = "directions") val stepGroups: List<StepGroup>?,
  @Json(name = "has_video") val hasVideo: Boolean?,
  val id: Long,
  val image: Image?,
  val name: String,
  @Json(name = "num_ratings") val numberOfRatings: Int?,
  @Json(name = "nutritional_information") val nutritionalInformation: List<NutritionalInformation>?,
  @Json(name = "parts") val ingredientGroups: List<IngredientGroups>?,
  @Json(name = "notes") val tips: List<Tip>?,
  val topnote: Topnote?,
  val url: String?,
  val video: Video?,
  @Json(name = "yield") val output: String?,
  @Json(name = "content_attribution") val contentAttribution: RDPContentAttribution?
) : Serializable
