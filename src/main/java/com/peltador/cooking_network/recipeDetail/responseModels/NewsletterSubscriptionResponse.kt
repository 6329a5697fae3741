package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass as JsonClassAnnotation
import com.squareup.moshi.Json as JsonName

@JsonClassAnnotation(
  generateAdapter = true
)
/**
 * The list is required, but an empty JSON array is accepted as an empty list.
 */
public data class NewsletterSubscriptionResponse(
    @JsonName(name = "newsletter_subscriptions") public val newsletterSubscriptions: List<String>
)
