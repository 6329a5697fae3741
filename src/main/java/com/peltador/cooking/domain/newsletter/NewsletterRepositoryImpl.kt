/*
 * Adapts a newsletter network data source to the NewsletterRepository contract by forwarding each
 * call to that service. A fetch waits on the service with a timeout. An update sends a whole set
 * of types, and a sign-up sends one type. Every write passes the source's code rather than the
 * source itself.
 */
package com.peltador.cooking.domain.newsletter

import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource
import kotlinx.coroutines.flow.StateFlow
import unnamed.DataResult
import unnamed.StateFlowMappers

class NewsletterRepositoryImpl (val newsletterService: NewsletterNetworkDataSource) : NewsletterRepository {

    override suspend fun fetchNewsletterSubscriptions() =
            newsletterService.waitForNewsletterSubscriptionsWithTimeout()

    /**
     * Always passes optimistic = true, whatever the caller wants.
     */
    override suspend fun updateSubscriptions(currentSubscriptions: Set<String>, source: NewsletterRepository.Source): DataResult<Unit> =
        newsletterService.doOptIntoNewsletter(currentSubscriptions, optimistic = true, source.code)

    override suspend fun subscribeNewsletter(type: String, source: NewsletterRepository.Source): DataResult<Unit> =
        newsletterService.optIntoNewsletter(type, source.code)

    /** False while the subscriptions are unknown (signed out or not fetched yet). */
    override fun observeNewsletterSubscribed(newsletterType: String): StateFlow<Boolean> =
        StateFlowMappers.mapState(newsletterService.subscriptions) { it?.contains(newsletterType) == true }
}
