/*
 * Implements the newsletter repository by delegating to the network data source. Fetched
 * subscriptions pass through the subscription mapper into a domain model. Opt-in results are
 * returned unchanged.
 */
package com.peltador.cooking_network.newsletter

import com.peltador.cooking_domain.newsletter.NewsletterSubscriptionsModel
import okhttp3.n
import unnamed.NewsletterRepository
import unnamed.Result2

class NewsletterRepositoryImpl(
    private val dataSource: NewsletterNetworkDataSource
): NewsletterRepository {

    private val subscriptionRestMapper = NewsletterSubscriptionRestMapper

    override suspend fun fetchNewsletterSubscriptions(): Result2<NewsletterSubscriptionsModel> {
        val response = dataSource.fetchNewsletterSubscriptions()
        return subscriptionRestMapper.subscriptions(response)
    }

    override suspend fun optIntoNewsletter(
        currentSubscriptions: List<String>
    ): Result2<n?> {
        // The caller's list is sent as the product codes to opt into.
        return dataSource.optIntoNewsletter(currentSubscriptions)
    }
}
