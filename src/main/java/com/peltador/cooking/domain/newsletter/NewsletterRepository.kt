package com.peltador.cooking.domain.newsletter

import unnamed.ApiResult
import unnamed.ValueStream

interface NewsletterRepository {
    /**
     * Update newsletter subscriptions
     */
    suspend fun updateSubscriptions(
        currentSubscriptions: Set<String>,
        source: Source
    ): ApiResult<Unit>

    /**
     * Subscribe to the chosen newsletter
     */
    suspend fun subscribeNewsletter(type: String, source: Source): ApiResult<Unit>

    /**
     * Fetch the current Newsletter subscriptions
     */
    suspend fun fetchNewsletterSubscriptions(): ApiResult<NewsletterSubscriptionsModel>

    /**
     * Observe newsletter subscriptions per newsletter type
     */
    fun observeNewsletterSubscribed(newsletterType: String): ValueStream<Boolean>

    /**
     * Each constant's code string, not its name, is what the repository implementation passes to
     * the network data source.
     */
    enum class Source(val code: String) {
        Upsell("Upsell"),
        Home("Home"),
        Collection("Collection");
    }

}
