/*
 * Sits between callers and the newsletter repository and rebuilds each successful result as a new
 * DataResult. Fetching goes through the repository. Opting in reaches past the repository to its
 * network service. That service's subauth provider must be a CookingSubauthClientImpl, or the cast
 * throws ClassCastException before any update is sent.
 */
package com.peltador.cooking.domain.newsletter

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import unnamed.DataResult

class NewsletterSubscriptionUseCase(private val repository: NewsletterRepositoryImpl) {

    suspend fun executeFetchNLSubs(): DataResult<Set<String>> {
        val result = repository.fetchNewsletterSubscriptions()
        // A success is rebuilt from its type and data alone, with no message passed, and any other
        // result is returned as it is.
        return if (result.resultType == ResultType.SUCCESS) DataResult(ResultType.SUCCESS, result.data) else result
    }

    suspend fun executeNewsletterOptIn(update: Set<String>, source: NewsletterRepository.Source): DataResult<Unit?> {
        val newsletterService = repository.newsletterService
        val sourceValue = source.code
        // Registration info is read before the subscriptions are updated; its value is not used
        ((newsletterService.subAuthProvider as CookingSubauthClientImpl).currentUser() as? CookingAppRegiUser)?.regiInfo
        val result = newsletterService.doOptIntoNewsletter(update, true, sourceValue)
        return if (result.resultType == ResultType.SUCCESS) {
            DataResult(ResultType.SUCCESS, result.data)
        } else {
            // A failure keeps its type, data and message, and is retyped as DataResult<Unit?>.
            DataResult(result.resultType, result.data, result.message)
        }
    }

}
