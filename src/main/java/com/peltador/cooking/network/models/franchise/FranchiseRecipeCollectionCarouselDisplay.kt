/*
 * Holds a carousel's kicker, title, description and card count. The count comes from the JSON key
 * total_cards_count, and the other three from keys named like their properties.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FranchiseRecipeCollectionCarouselDisplay(
  val kicker: String,
  val title: String,
  val description: String,
  @Json(name = "total_cards_count") val totalCardsCount: Int
)
