/*
 * Holds the list of HardPaywallScheduledCopy entries read from the JSON key scheduledCopy; the
 * list is required but may be empty.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardPaywallScheduledCopies(

    @Json(name = "scheduledCopy")
    val scheduledCopies: List<HardPaywallScheduledCopy>
)
