/*
 * Wraps the list of strings found under the newsletter_subscriptions JSON key, and the list itself
 * is required.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
  generateAdapter = true
)
public data class NewsletterSubscriptionResponse(
    @Json(name = "newsletter_subscriptions") public val newsletterSubscriptions: List<String>
)
