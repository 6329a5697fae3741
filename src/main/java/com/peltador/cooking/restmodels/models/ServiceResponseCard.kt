/*
 * Holds one card from a service response: a required numeric id plus optional name, url, byline,
 * crops, video flag, ratings, cooking time, recipe detail, renditions and duration.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.peltador.cooking.restmodels.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.restmodels.modelslegacy.Rendition
import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceResponseCard constructor(
  val id: Long,
  val name: String?,
  val url: String?,
  val byline: String?,
  val crops: List<HomePageCrop>?,
  val has_video: Boolean?,
  val avg_rating: Int?,
  val num_ratings: Int?,
  val cooking_time: String?,
  val recipe: RecipeDetailResponse?,
  val renditions: List<Rendition>?,
  val duration: Long?
) : Serializable
