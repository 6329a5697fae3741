/*
 * Records whether the user has a subscription, read from the JSON key has_a_subscription.
 */
package com.peltador.cooking.common.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionInfo(
    @Json(name = "has_a_subscription") val hasSubscription: Boolean
)
