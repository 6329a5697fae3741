/*
 * Drives the franchise landing screen: a load action sets Loading, fetches landing data by
 * franchise name, and on success publishes Results and starts an ad collector that patches ad
 * visibility into those Results. A non-success result becomes the Error state plus an ErrorInfo,
 * while errors passed to onError set only the error field. All state lives in stateFlow and is
 * changed by copying the previous state. Newsletter subscription runs apart from the landing
 * state.
 */
package com.peltador.cooking.features.franchise.viewmodel

import com.peltador.cooking.common.ResultType
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.integrations.ads.CookingAdsUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.AdVisibility
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import unnamed.ErrorInfo
import unnamed.FranchiseRepository

class FranchiseLandingViewModel(
    private val franchiseRepository: FranchiseRepository,
    private val newsletterRepository: NewsletterRepository,
    private val adsManager: CookingAdsUseCase
) : BaseViewModel<FranchiseLandingState, FranchiseLandingAction>(FranchiseLandingState()) {

    /**
     * Holds the running ad collector so the next successful load can cancel it before starting
     * another.
     */
    private var adJob: Job? = null

    init {
        // Ad targeting is set once per view model instance, before any load runs.
        adsManager.initTargeting(articleLocationUrl = "flp", articleUrl = "dining/cooking/franchise")
    }

    /**
     * Dispatches each action; the when covers every subtype of the sealed action class.
     */
    override suspend fun processAction(action: FranchiseLandingAction) {
        when (action) {
            is FranchiseLandingAction.LoadFranchiseLanding -> loadInitialData(action.franchiseName, action.pageViewId, action.viewWidthInDp)
        }
    }
    /**
     * Keeps the current landing state and sets only error; a null message becomes the text "null".
     */
    override fun onError(e: Throwable) {
       stateFlow.update { oldState ->
            oldState.copy(error = ErrorInfo(DomainErrorCodes.UNKNOWN, e.message.toString()))
        }
    }

    suspend fun loadInitialData(franchiseName: String, pageViewId: String, viewWidthInDp: Int) {
        stateFlow.update { oldState ->
            oldState.copy(state = LandingState.Loading)
        }
        // Suspends until the repository answers, and the state stays Loading until then.
        val response = franchiseRepository.fetchFranchiseLandingData(franchiseName)
        when (response.type) {
            ResultType.SUCCESS -> {
                // A SUCCESS with null data skips this block, so the state is left at Loading.
                response.data?.let { result ->
                    stateFlow.update { oldState ->
                        oldState.copy(state = LandingState.Results(result))
                    }
                    // Fetch ad at mid1 unit after results are shown
                    val franchiseTitle = result.franchiseBranding?.title
                    // This collector outlives the call and keeps running until the next load
                    // replaces it or viewModelScope is cancelled. The ad is requested only after
                    // Results is in the state.
                    adJob?.cancel()
                    adJob = viewModelScope.launch {
                        val verticalAdVisibilityFlow = adsManager(
                            "mid1",
                            pageViewId,
                            tag = franchiseTitle,
                            index = 0,
                        )
                        // Each emission maps a non-null slot to Visible(slot) and null to Hidden;
                        // emissions are dropped while the state is not Results, for example after
                        // a reload has set Loading.
                        verticalAdVisibilityFlow.collect { slot ->
                            val current = stateFlow.value.state
                            if (current is LandingState.Results) {
                                stateFlow.update { oldState ->
                                    oldState.copy(
                                        state = current.copy(
                                            ad = slot?.let(AdVisibility::Visible) ?: AdVisibility.Hidden
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every type other than SUCCESS lands here and moves the state to Error. A null
                // error becomes the text "null".
                stateFlow.update { oldState ->
                    oldState.copy(
                        state = LandingState.Error,
                        error = ErrorInfo(DomainErrorCodes.UNKNOWN, response.errorMessage.toString())
                    )
                }
            }
        }
    }

    /**
     * Launches the subscription and returns at once; its result is not written to the state.
     */
    fun subscribeToNewsletter(type: String) {
        viewModelScope.launch {
            newsletterRepository.subscribeNewsletter(type, NewsletterRepository.Source.Home)
        }
    }
}
