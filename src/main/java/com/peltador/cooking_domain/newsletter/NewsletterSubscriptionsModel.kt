/*
 * Holds up to three newsletter subscriptions, each of which may be null, and splits the present
 * ones by their isSubscribed flag. The enum pairs each newsletter kind with a short code string.
 */
package com.peltador.cooking_domain.newsletter

import unnamed.NewsletterSubscription

data class NewsletterSubscriptionsModel(
    val cookingNLSub: NewsletterSubscription?,
    val fiveNightNLSub: NewsletterSubscription?,
    val veggieNLSub: NewsletterSubscription?) {
    enum class NewsletterTypeEnum(val newsletterType: String) {
        COOKING("CK"),
        FIVE_WEEKNIGHT_DISHES("FWD"),
        VEGGIE("VEG")
    }

    // Only the subscriptions that are present
    private val allSubscriptions: List<NewsletterSubscription>
        get() = listOfNotNull(cookingNLSub, fiveNightNLSub, veggieNLSub)

    fun unsubscribed(): List<NewsletterSubscription> {
        // Null slots are dropped first, so with all three null both this list and subscribed() are
        // empty.
        return allSubscriptions.filter { !it.isSubscribed }
    }

    fun subscribed(): List<NewsletterSubscription> {
        return allSubscriptions.filter { it.isSubscribed }
    }
}
