/*
 * Push-notification referral that passes "push notification" to ReferringSource; asMappable joins
 * message_id and the nullable campaign_id with the entries the base class produces.
 */
package com.peltador.cooking.common.models

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PushReferringSource(
    val messageId: Int,
    val campaignId: String?
) : ReferringSource("push notification") {
    override fun asMappable(): Mappable {
        return Mappable(
            "message_id" to messageId,
            "campaign_id" to campaignId
        ) + super.asMappable()
    }
}
