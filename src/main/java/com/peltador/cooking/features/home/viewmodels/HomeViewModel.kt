/*
 * Exposes home screen state to the UI and forwards user actions to HomeRepo, each in a coroutine
 * on viewModelScope that is cancelled when the view model is cleared. Construction starts
 * recently-viewed observation, a foreground listener that refreshes through getRecentlyViewed, ad
 * targeting and session observation, so targeting is set before any fetchAds call. Ad results are
 * kept locally as a list of nullable slots indexed by position.
 */
package com.peltador.cooking.features.home.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents
import com.peltador.cooking.features.home.repo.HomeRepo
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HomeScreenAdState
import unnamed.HomeState
import unnamed.LifecycleEventsHolder
import unnamed.SubAuthClient

class HomeViewModel(
    private val repository: HomeRepo,
    private val adsManager: CookingAdsUseCase,
    private val subAuthClient: SubAuthClient,
) : ViewModel() {
    /**
     * Init blocks and property initializers run in textual order, so this block runs before the
     * properties declared below it exist and must not read them.
     */
    init {
        repository.observeRecentlyViewed(viewModelScope)
        viewModelScope.launch {
            // Reload recently viewed recipes each time the app comes back to the foreground.
            LifecycleEventsHolder.lifecycleEventsFlow.collect(
                LifecycleResumeCollector(FlowCollector<ApplicationLifecycleEvents> { getRecentlyViewed() })
            )
        }
        adsManager.initTargeting(articleLocationUrl = "hp", articleUrl = "dining/cooking/homepage")
        viewModelScope.launch {
            repository.observeSession(subAuthClient)
        }
    }

    val updates: StateFlow<HomeState> = repository.state

    /** Whether a video plays on the home screen; HomeActivity clears it when it is destroyed. */
    val isVideoActive = MutableStateFlow(false)

    val loading = MutableStateFlow(false)

    private val adState = MutableStateFlow(HomeScreenAdState(emptyList()))
    val ads: StateFlow<HomeScreenAdState> = adState

    fun fetchAds(position: Int, adUnit: String) {
        viewModelScope.launch {
            adsManager(adUnit, pageUrl = "https://cooking.example/", index = position).collect { ad ->
                // The list grows to hold position; a slot not yet answered reads null.
                adState.update {
                    // update re-runs this block if another fetch changed the state meanwhile, so
                    // parallel fetches for different positions keep each other's slots.
                    val ads = it.ads.toMutableList()
                    // E.g. with two slots and position 4, indices 2 and 3 become null and the list
                    // reaches five entries before slot 4 takes the ad; a later emission for the
                    // same position overwrites it.
                    while (ads.size <= position) ads.add(null)
                    ads[position] = ad
                    it.copy(ads = ads)
                }
            }
        }
    }

    fun getRecentlyViewed() {
        viewModelScope.launch {
            repository.foregroundRefresh()
        }
    }

    fun loadInitialData() {
        viewModelScope.launch {
            repository.loadInitialData()
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        repository.stateFlow.update { it.copy(refreshing = refreshing) }
    }

    fun subscribeToNewsletter(email: String) {
        viewModelScope.launch {
            repository.subscribeToNewsletter(email)
        }
    }

    fun swipeToRefresh() {
        viewModelScope.launch {
            repository.swipeToRefresh()
        }
    }
}
