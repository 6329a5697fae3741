package com.peltador.cooking.domain.newsletter

import kotlinx.coroutines.flow.StateFlow
import unnamed.DataResult

interface NewsletterRepository {
    /**
     * Update newsletter subscriptions
     */
    suspend fun updateSubscriptions(
        currentSubscriptions: Set<String>,
        source: Source
    ): DataResult<Unit>

    /**
     * Subscribe to the chosen newsletter
     */
    suspend fun subscribeNewsletter(type: String, source: Source): DataResult<Unit>

    /**
     * Fetch the current Newsletter subscriptions
     */
    suspend fun fetchNewsletterSubscriptions(): DataResult<Set<String>>

    /**
     * Observe newsletter subscriptions per newsletter type
     */
    fun observeNewsletterSubscribed(newsletterType: String): StateFlow<Boolean>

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
