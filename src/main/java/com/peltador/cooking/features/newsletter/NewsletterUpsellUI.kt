/*
 * Holds the three newsletter upsell items shown together, one per newsletter; Moshi supplies its
 * JSON adapter.
 */
package com.peltador.cooking.features.newsletter

import com.squareup.moshi.JsonClass
import unnamed.NewsletterUpsellItem

@JsonClass(generateAdapter = true)
data class NewsletterUpsellUI(
  val cookingUpsellItem: NewsletterUpsellItem,
  val fiveNightUpsellItem: NewsletterUpsellItem,
  val veggieUpsellItem: NewsletterUpsellItem
)
