package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * The JSON key is total_cards_count, while the Kotlin property keeps camelCase.
 */
@c25(generateAdapter = true)
data class FranchiseRecipeCollectionCarouselDisplay(
  val kicker: String,
  val title: String,
  val description: String,
  @t15(name = "total_cards_count") val totalCardsCount: Int
)
