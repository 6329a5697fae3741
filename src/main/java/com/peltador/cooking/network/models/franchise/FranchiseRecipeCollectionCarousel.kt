/*
 * A franchise item holding its item string, a FallbackCollectionContent and a carousel display,
 * all three required.
 */
package com.peltador.cooking.network.models.franchise

import unnamed.FranchiseItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FranchiseRecipeCollectionCarousel(
  override val item: String,
  val content: FallbackCollectionContent,
  val display: FranchiseRecipeCollectionCarouselDisplay
) : FranchiseItem
