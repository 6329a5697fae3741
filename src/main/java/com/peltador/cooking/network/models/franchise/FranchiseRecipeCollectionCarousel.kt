package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass as c25

/**
 * The adapter requires all three properties, and none of them may be null.
 */
@c25(generateAdapter = true)
data class FranchiseRecipeCollectionCarousel(
  override val item: String,
  val content: FallbackCollectionContent,
  val display: FranchiseRecipeCollectionCarouselDisplay
) : FranchiseItem
