/*
 * Maps the JSON key hardPaywallConfig onto the property scheduledCopy, which holds the
 * HardPaywallScheduledCopies object.
 */
package com.peltador.cooking.features.sale.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HardPaywallConfig(

    @Json(name = "hardPaywallConfig")
    val scheduledCopy: HardPaywallScheduledCopies
)
