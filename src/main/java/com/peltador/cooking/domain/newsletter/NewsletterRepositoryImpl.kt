package com.peltador.cooking.domain.newsletter

import com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource

class NewsletterRepositoryImpl (val newsletterService: NewsletterNetworkDataSource) {

    suspend fun fetchNewsletterSubscriptions() =
            newsletterService.waitForNewsletterSubscriptionsWithTimeout()
}
