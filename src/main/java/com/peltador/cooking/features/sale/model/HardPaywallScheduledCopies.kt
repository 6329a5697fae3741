package com.peltador.cooking.features.sale.model

import unnamed.Json
import unnamed.JsonClass

/**
 * The JSON key scheduledCopy holds a required, non-null list; an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class HardPaywallScheduledCopies(

    @Json(name = "scheduledCopy")
    val scheduledCopies: List<HardPaywallScheduledCopy>
)
