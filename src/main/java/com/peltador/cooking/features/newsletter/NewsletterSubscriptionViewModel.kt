/*
 * Fetches the user's newsletter subscriptions, maps them to an upsell state, and builds an opt-in
 * request that merges current subscriptions with the ones still needed.
 * fetchNewsletterSubscriptions must succeed with data before optIntoNewsletter runs, because only
 * that success path assigns the lateinit currentRequest; reading it earlier throws
 * UninitializedPropertyAccessException. Results reach callers both as LiveData
 * (preferencesResults, optIn) and as StateFlows (preferences, request, subscribed).
 */
package com.peltador.cooking.features.newsletter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.domain.newsletter.NewsletterSubscriptionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.CurrentRequest
import unnamed.CurrentSubscriptions
import unnamed.DataResult
import unnamed.NewsletterResultMapper
import unnamed.NewsletterUpsellState

/**
 * This viewModel caches the user's existing NLS subscriptions, merges them with the upsell
 * newsletters and opts the user into the combined list.
 */
class NewsletterSubscriptionViewModel(private val repository: NewsletterSubscriptionUseCase) : ViewModel() {

    /**
     * Stores all of the user's existing NLS opt ins
     */
    lateinit var currentSubs: CurrentSubscriptions

    /**
     * Stores requests for existing subs + upsell subs.
     */
    lateinit var currentRequest: CurrentRequest

    // States and results

    private val mutablePreferences = MutableStateFlow<NewsletterUpsellState?>(null)

    /**
     * Upsell state mapped from the fetched subscriptions.
     */
    val preferences: StateFlow<NewsletterUpsellState?> = mutablePreferences.asStateFlow()

    // Results from interactors..
    private val preferencesResult = MutableLiveData<DataResult<NewsletterUpsellState>>()

    val preferencesResults: LiveData<DataResult<NewsletterUpsellState>> = preferencesResult

    private val mutableOptIn = MutableLiveData<DataResult<Unit?>>()

    /**
     * Optin status.
     */
    val optIn: LiveData<DataResult<Unit?>> = mutableOptIn

    /**
     * Public and mutable because this class never assigns it; it stays null until outside code
     * writes it.
     */
    val mutableRequest = MutableStateFlow<CurrentRequest?>(null)

    /**
     * Request built from users current subscriptions..
     */
    val request: StateFlow<CurrentRequest?> = mutableRequest.asStateFlow()

    /**
     * Set to true by this class only when the fetch returns a non-success type.
     */
    val mutableSubscribed = MutableStateFlow(false)

    val subscribed: StateFlow<Boolean> = mutableSubscribed.asStateFlow()

    private val resultMapper = NewsletterResultMapper

    /**
     * Set NLS subscriptions..
     */
    fun optIntoNewsletter() {
        viewModelScope.launch {
            // Converting to a set drops any duplicate newsletters before the call.
            val newsletters = currentRequest.newsletterOptIn.toSet()
            val result = repository.executeNewsletterOptIn(newsletters, NewsletterRepository.Source.Upsell)
            mutableOptIn.postValue(result)
        }
    }

    fun fetchNewsletterSubscriptions() {
        viewModelScope.launch {
            val result = repository.executeFetchNLSubs()
            when (result.type) {
                ResultType.SUCCESS -> {
                    // Null data ends the coroutine with nothing posted, so observers get no result
                    // and subscribed stays false.
                    val subscriptions = result.data ?: return@launch
                    val upsellState = resultMapper.map(result)
                    // postValue hands the value to the main thread; if several are posted before
                    // it runs, only the last one is delivered.
                    preferencesResult.postValue(upsellState)
                    upsellState.data?.let { newsletterUpsellState ->
                        mutablePreferences.value = newsletterUpsellState

                        currentSubs = resultMapper.subs(subscriptions)
                        val definedNeeds = resultMapper.needs(subscriptions)
                        // Current [A, B] plus needed [B, C] gives [A, B, C]; distinct keeps the
                        // first occurrence of each entry, in order.
                        val requestedNeeds =
                            (currentSubs.subscriptions + definedNeeds.subscriptionsNeeded)
                                .distinct()
                        currentRequest = CurrentRequest(requestedNeeds)
                    }
                }
                else -> {
                    // Every non-success type, not only errors, marks the flow as subscribed.
                    mutableSubscribed.value = true
                }
            }
        }
    }
}
