package com.peltador.cooking.domain.newsletter

import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource
import unnamed.mapStateFlow
import unnamed.subscriptionsResultMapper

class NewsletterRepositoryImpl (val newsletterService: NewsletterNetworkDataSource) {

    /**
     * The derived flow emits null whenever the newsletter map has no entry for nlLabel.
     */
    fun getNewsletter(nlLabel: String) =
            mapStateFlow(newsletterService.newsletterStates) { newsletters -> newsletters[nlLabel] }

    suspend fun fetchNewsletterSubscriptions() =
            subscriptionsResultMapper(newsletterService.waitForSubscriptionsWithTimeout())
}
