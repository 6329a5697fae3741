/*
 * Applies an onboarding newsletter switch to the newsletter request. The item maps to a newsletter
 * code, and that code is added to or removed from currentRequest.newsletterOptIn.
 */
package com.peltador.cooking.activity.launchpad

import com.peltador.cooking.features.newsletter.NewsletterUpsellItemType
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel

class NewsletterUpsellToggle(
        private val receiver: NewsletterSubscriptionViewModel
    ) : (NewsletterUpsellItemType, Boolean) -> Unit {
        override operator fun invoke(
            newsletterUpsellItemType: NewsletterUpsellItemType,
            value: Boolean
        ) {
            // Newsletter code for each upsell item, by declaration order
            val optTrackName = when (newsletterUpsellItemType.ordinal) {
                0 -> "CK"
                1 -> "FWD"
                2 -> "VEG"
                3 -> "NTDC"

                else -> throw NoWhenBranchMatchedException()
            }
            // The code is added only when it is absent and the switch is on, and removed only when
            // present and off; every other case leaves the opt-in set unchanged. For example,
            // switching VEG on twice adds it once.
            if (!receiver.currentRequest.newsletterOptIn.contains(optTrackName)) {
                if (value) {
                    receiver.currentRequest.newsletterOptIn += optTrackName
                }
            } else {
                if (!receiver.currentRequest.newsletterOptIn.contains(optTrackName) || value) {
                    return
                }
                receiver.currentRequest.newsletterOptIn -= optTrackName
            }
        }
    }
