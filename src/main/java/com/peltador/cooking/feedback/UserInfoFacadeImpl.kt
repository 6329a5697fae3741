/*
 * Reports a subscription level by delegating to FeedbackFieldProviderImpl's status lookup.
 */
package com.peltador.cooking.feedback

class UserInfoFacadeImpl(
    val feedbackFieldProvider: FeedbackFieldProviderImpl
) {

    suspend fun getSubscriptionLevel(): String? =
        feedbackFieldProvider.getStatus()
}
