/*
 * Reports the newsletter upsell modal through a delegated InteractionEventSender: showing it sends
 * an impression via sendEvent, and tapping continue sends an interaction via sendItemEvent. Both
 * pass only an EventModule with the newsletter upsell modal section label.
 */
package com.peltador.cooking.eventtracker.sender

import com.peltador.cooking.eventtracker.models.EventModule
import com.peltador.cooking.eventtracker.models.EventName
import com.peltador.cooking.eventtracker.models.SectionLabel

internal class NewsletterUpsellEventSenderImpl(
    private val interactionEventSender: InteractionEventSender
) : NewsletterUpsellEventSender, InteractionEventSender by interactionEventSender {
    override fun sendNewsletterViewed() = sendEvent(
        module = EventModule(
            eventName = EventName("newsletterViewRendered"),
            sectionTitle = SectionLabel("newsletter upsell modal")
        )
    )

    override fun sendNewsletterContinue() = sendItemEvent(
        module = EventModule(
            eventName = EventName("newsletterContinueTapped"),
            sectionTitle = SectionLabel("newsletter upsell modal")
        )
    )
}
