package com.peltador.cooking.features.newsletter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.CurrentRequest
import unnamed.DataResult

/**
 * The launch pad's newsletter upsell (the injector's NewsletterSubscriptionViewModel): the request
 * it offers, built from the user's subscriptions, the newsletters switched on in it, and their
 * opt-in. One instance for the app (a graph binding); LaunchpadActivity clears its run's state
 * when it closes.
 */
class NewsletterViewModel(private val repository: NewsletterSubscriptionUseCase) : ViewModel() {
    /** The newsletters asked for: the user's current ones plus those switched on in the upsell. */
    var currentRequest: CurrentRequest = CurrentRequest(ArrayList())

    private val request = MutableStateFlow<CurrentRequest?>(null)

    /** Null until the user's subscriptions are known; then the request the upsell shows. */
    val requestFlow: StateFlow<CurrentRequest?> = request

    val isSubscribing = MutableStateFlow(false)

    /** The pending opt-in; LaunchpadActivity cancels it when it closes. */
    var subscribeJob: Job = Job()

    val subscriptionResult = MutableStateFlow<DataResult<Unit?>?>(null)

    val subscriptionError = MutableStateFlow<String?>(null)

    /** True once the upsell has nothing more to do: the subscriptions could not be read, or the opt-in ended. */
    val subscriptionFinished = MutableStateFlow(false)

    /** Reads the user's subscriptions and offers them as the request; a failed read ends the upsell. */
    fun fetchSubscriptions() {
        viewModelScope.launch {
            val result = repository.executeFetchNLSubs()
            val subscriptions = result.data
            if (result.type == ResultType.SUCCESS && subscriptions != null) {
                currentRequest = CurrentRequest(ArrayList(subscriptions))
                request.value = currentRequest
            } else {
                subscriptionFinished.value = true
            }
        }
    }

    /** Opts the user into the request's newsletters. */
    fun subscribe() {
        isSubscribing.value = true
        subscribeJob = viewModelScope.launch {
            val result = repository.executeNewsletterOptIn(currentRequest.newsletterOptIn.toSet(), NewsletterRepository.Source.Upsell)
            subscriptionResult.value = result
            if (result.type != ResultType.SUCCESS) subscriptionError.value = result.message
            isSubscribing.value = false
            subscriptionFinished.value = true
        }
    }
}
