/*
 * Newsletter-link referral that passes "newsletter_link" to ReferringSource and adds tracking_id,
 * kept even when null, to the base class's asMappable entries.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NewsletterReferringSource(val trackingId: String?) : ReferringSource("newsletter_link") {
    override fun asMappable(): Mappable {
        return Mappable(
            "tracking_id" to trackingId
        ) + super.asMappable()
    }
}
