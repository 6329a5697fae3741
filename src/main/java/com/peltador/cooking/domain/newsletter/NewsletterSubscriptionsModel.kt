package com.peltador.cooking.domain.newsletter

import unnamed.NewsletterSubscription

/**
 * The newsletter subscriptions mapped to a data class object
 */
data class NewsletterSubscriptionsModel(
    val cookingNLSub: NewsletterSubscription?,
    val fiveNightNLSub: NewsletterSubscription?,
    val veggieNLSub: NewsletterSubscription?,
    val bakeTimeNLSub: NewsletterSubscription?
) {

    /**
     * Returns all the present subscriptions as a list
     */
    private fun getAllSubscriptions(): List<NewsletterSubscription> {
        // Order is cooking, five-night, veggie, bake time, and null entries are dropped, so the
        // list holds zero to four items.
        return listOfNotNull(cookingNLSub, fiveNightNLSub, veggieNLSub, bakeTimeNLSub)
    }

    /**
     * Return all the unsubscribed newsletters
     */
    fun getUnsubscribedList(): List<NewsletterSubscription> {
        // Each present subscription lands in exactly one of the two lists, split by isSubscribed,
        // in the same order.
        val unSubscribedNL: MutableList<NewsletterSubscription> = mutableListOf()
        getAllSubscriptions().forEach { subs ->
            if (!subs.isSubscribed) {
                unSubscribedNL.add(subs)
            }
        }
        return unSubscribedNL
    }

    /**
     * Return all the subscribed newsletters
     */
    fun getSubscribedList(): List<NewsletterSubscription> {
        val subscribedNL: MutableList<NewsletterSubscription> = mutableListOf()
        getAllSubscriptions().forEach { subs ->
            if (subs.isSubscribed) {
                subscribedNL.add(subs)
            }
        }
        return subscribedNL
    }

    /**
     * Enums for the type of newsletters
     */
    enum class NewsletterTypeEnum(val newsletterType: String) {
        /**
         * BAKE_TIME comes before VEGGIE here, the reverse of the model's field order.
         */
        COOKING("CK"),
        FIVE_WEEKNIGHT_DISHES("FWD"),
        BAKE_TIME("NTDC"),
        VEGGIE("VEG")
    }

}
