package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseModel
import unnamed.c25

/**
 * The adapter requires all three properties, and none of them may be null.
 */
@c25(generateAdapter = true)
data class FranchiseRecipeCollectionCarousel(
  val item: String,
  val content: FallbackCollectionContent,
  val display: FranchiseRecipeCollectionCarouselDisplay
) : FranchiseModel
