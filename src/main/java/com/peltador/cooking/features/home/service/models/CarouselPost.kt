/*
 * A Post holding a type tag, an id, an optional video orientation and a card list, mapped to JSON
 * by the adapter beside it.
 */
package com.peltador.cooking.features.home.service.models

import com.peltador.cooking.restmodels.models.Post
import com.peltador.cooking.restmodels.models.ServiceResponseCard
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselPost(
  override val post_type: String,
  val id: Long,
  val video_orientation: String?,
  val cards: List<ServiceResponseCard>
) : Post
