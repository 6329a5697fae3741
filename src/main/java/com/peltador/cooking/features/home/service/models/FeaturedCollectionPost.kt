/*
 * A Post with a type tag, id, name, summary and card list, all required, plus image crops that may
 * be null or missing in JSON.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.peltador.cooking.restmodels.models.Post
import com.peltador.cooking.restmodels.models.ServiceResponseCard
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedCollectionPost(
  override val post_type: String,
  val id: Long,
  val name: String,
  val image_crops: List<HomePageCrop>?,
  val summary: String,
  val cards: List<ServiceResponseCard>
) : Post
