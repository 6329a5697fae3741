/*
 * Turns newsletter repository results into Result2 values for callers, for fetching subscriptions
 * and for opting in. Both methods pass data through on SUCCESS and differ only in how they report
 * failure.
 */
package com.peltador.cooking_domain.newsletter

import com.peltador.cooking.common.ResultType
import okhttp3.n
import unnamed.NewsletterRepository
import unnamed.Result2

class NewsletterSubscriptionUseCase(
    private val newsletterRepository: NewsletterRepository) {

    suspend fun executeFetchNLSubs(): Result2<NewsletterSubscriptionsModel> {
        val result = newsletterRepository.fetchNewsletterSubscriptions()
        return if (result.resultType == ResultType.SUCCESS) {
            Result2.success(result.data)
        } else {
            // Any result other than SUCCESS becomes a bare failure, so the repository's error does
            // not reach the caller.
            Result2.failure()
        }
    }

    suspend fun executeNewsletterOptIn(
        currentNewsletterSubscriptions: List<String>): Result2<n> =
            newsletterRepository.optInNewsletters(
                currentNewsletterSubscriptions).run {
                    if (resultType == ResultType.SUCCESS) {
                        Result2.success(data)
                    } else {
                        // Unlike the fetch, a failed opt-in is rebuilt with the repository's
                        // resultType, data and error.
                        Result2(resultType, data, error)
                    }
            }

}
