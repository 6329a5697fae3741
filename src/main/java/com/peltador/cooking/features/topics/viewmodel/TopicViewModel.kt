package com.peltador.cooking.features.topics.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.common.util.NetworkConnectivityObserver
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.features.topics.repo.TopicRepositoryImpl
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Ad
import unnamed.AdsConfig
import unnamed.ApplyFilter
import unnamed.ConnectivityObserver
import unnamed.DomainError
import unnamed.ItemModel
import unnamed.LoadHeader
import unnamed.LoadMore
import unnamed.LoadMoreTopRated
import unnamed.Logger
import unnamed.PaywallPolicy
import unnamed.Retry
import unnamed.SetPageView
import unnamed.SponsoredSpotConfig
import unnamed.TopicAction
import unnamed.TopicBody
import unnamed.TopicErrorState
import unnamed.TopicFilter
import unnamed.TopicLoadingState
import unnamed.TopicSort
import unnamed.TopicState

class TopicViewModel(
    val repo: TopicRepositoryImpl,
    val settings: ConnectivityObserver,
    val adsManager: CookingAdsUseCase,
    pp: PaywallPolicy,
) : BaseViewModel<TopicState, TopicAction>(TopicState(), pp) {
    val _ads = MutableStateFlow<AdsConfig?>(null)
    val adJobs = mutableMapOf<Int, Job>()
    val adRequestCounts = mutableMapOf<Int, Int>()

    var headerJob: Job? = null
    var topRatedJob: Job? = null
    var topRatedRequestId = 0

    var initialLoadDone = false

    val pagedItems =
        _ads.filterNotNull().flatMapLatest { adsConfig ->
            repo.topicItems(adsConfig)
        }.cachedIn(viewModelScope)

    val header =
        _ads.filterNotNull().flatMapLatest { adsConfig ->
            repo.header(adsConfig)
        }

    init {
        _ads
            .flatMapLatest { adsConfig -> repo.adConfig(adsConfig) }
            .onEach { config ->
                repo.adsSub.setConfig(config)
            }.launchIn(safeScope)

        (settings as NetworkConnectivityObserver).isConnected.onEach { isConnected ->
            if (isConnected && !initialLoadDone) {
                initialLoadDone = true
                mutableState.value.slug?.let { loadHeader(it, false) }
            }
        }.launchIn(safeScope)
    }

    override fun onError(e: Throwable) {
        mutableState.update {
            it.copy(
                header = TopicErrorState(
                    DomainError(DomainErrorCodes.UNKNOWN, e.message.toString())
                )
            )
        }
    }

    override suspend fun processAction(action: TopicAction) {
        when (action) {
            is LoadHeader -> {
                // A new slug means a new page: tear down in-flight ad collections and reset session state.
                val currentSlug = mutableState.value.slug
                if (currentSlug == null || action.slug != currentSlug) {
                    adJobs.values.forEach { it.cancel() }
                    adJobs.clear()
                    adRequestCounts.replaceAll { _, _ -> 0 }
                    headerJob?.cancel()
                    topRatedJob?.cancel()
                    initialLoadDone = false

                    // User, subscription and page view state carry over to the new topic;
                    // everything else resets.
                    mutableState.value = TopicState(
                        slug = action.slug,
                        userState = mutableState.value.userState,
                        isSubscriber = mutableState.value.isSubscriber,
                        pageViewId = mutableState.value.pageViewId,
                        viewWidthInDp = mutableState.value.viewWidthInDp
                    )
                    _ads.value = null
                }
                if ((settings as NetworkConnectivityObserver).isConnected.value) {
                    loadHeader(action.slug, false)
                }
            }

            is ApplyFilter -> {
                val sortState = action.selectedSortState?.let { TopicSort(it) }
                // Selections are normalized so that equal choices compare equal. No choices at all
                // map to null, content types are de-duplicated and sorted, and a false hideSaved
                // becomes null. This lets the check below skip redundant reloads.
                val filter = if (action.selectedContentTypes.isEmpty() && sortState == null && !action.hideSaved) {
                    null
                } else {
                    TopicFilter(
                        contentType = action.selectedContentTypes.toSet().toList().sorted(),
                        sortState = sortState,
                        hideSaved = if (action.hideSaved) true else null
                    )
                }

                if (filter == mutableState.value.filter) return

                mutableState.update { it.copy(filter = filter) }
                // The nonce bump makes the new config differ from the previous one, so the
                // flatMapLatest collectors restart even when the other fields match. While the
                // config is null, it stays null.
                _ads.update { it?.copy(filter = filter, forceNetworkRefresh = false, nonce = it.nonce + 1L) }
            }

            LoadMoreTopRated -> {
                val headerData = mutableState.value.header as? TopicBody
                val legacyId = headerData?.connection?.legacyId
                if (legacyId != null) {
                    // Guard against topRated.hasNextPage being true while endCursor is missing.
                    val topRated = mutableState.value.topRated
                    val paging = topRated.paging
                    if (!topRated.noMoreItems && paging != null && paging.hasNextPage) {
                        val endCursor = paging.endCursor
                        if (endCursor == null) {
                            Logger.debug("topRated hasNextPage but endCursor is null; not paginating")
                        } else {
                            loadTopRated(legacyId, endCursor, false)
                        }
                    }
                }
            }

            Retry -> mutableState.value.slug?.let {
                _ads.update { adsConfig ->
                    adsConfig?.copy(
                        forceNetworkRefresh = true,
                        nonce = adsConfig.nonce + 1L
                    )
                }
                loadHeader(it, true)
            }

            is SetPageView -> {
                if (mutableState.value.pageViewId != action.newPageViewConfig ||
                    mutableState.value.viewWidthInDp != action.newWidth
                ) {
                    mutableState.update {
                        it.copy(pageViewId = action.newPageViewConfig, viewWidthInDp = action.newWidth)
                    }
                    // A changed page view or width always needs at least the first ad slot.
                    ensureAdSlots(1)
                }
            }

            is LoadMore -> {
                // Worked example: ad slots follow content at offsets 6, 18, 30, and so on. Offset
                // 30 gives 24 / 12 + 1 = 3 ads past the first, so 4 slots are requested. Offsets
                // below 6 request only the first slot. The cap of 14 limits the page to 15 slots.
                val itemsPastFirstAd = action.offset - 6
                var adCount = 0
                if (itemsPastFirstAd >= 0) {
                    adCount = (itemsPastFirstAd / 12 + 1).coerceAtMost(14)
                }

                ensureAdSlots(adCount + 1)
            }
        }
    }

    fun ensureAdSlots(numberRequested: Int) {
        val currentNumAds = mutableState.value.ads.size

        // Placeholders are appended even when the early returns below fire. Missing page view,
        // width, slug or header tag leaves them unfilled until a later call.
        if (numberRequested > currentNumAds) {
            mutableState.update { state ->
                val adsToAppend = numberRequested - currentNumAds
                state.copy(ads = state.ads + List(adsToAppend) { Ad })
            }
        }

        val state = mutableState.value
        val pageViewId = state.pageViewId ?: return
        val width = state.viewWidthInDp ?: return
        val slug = state.slug ?: return
        val tag = (state.header as? TopicBody)?.connection?.legacyId?.name ?: return
        val config = SponsoredSpotConfig(pageViewId = pageViewId, viewWidthInDp = width, slug = slug, tag = tag)

        val adCount = mutableState.value.ads.size
        for (adIndex in 0..<adCount) {
            // A slot with a running collector is skipped, so each index has at most one active
            // request. A failed or cancelled job is inactive and gets requested again on the next
            // call.
            if (adJobs[adIndex]?.isActive == true) continue
            // Each new request for a slot gets a higher sequence number. An emission from an older
            // request for the same index no longer matches the stored number and is ignored, so a
            // stale ad never overwrites a newer one.
            val requestSequence = (adRequestCounts[adIndex] ?: 0) + 1
            adRequestCounts[adIndex] = requestSequence
            val flow = adsManager.flow(
                config.pageViewId,
                "mid${adIndex + 1}",
                slug = config.slug.value.replace("-", ""),
                tag = config.tag,
                width = config.viewWidthInDp,
                isFirstSlot = adIndex == 0
            )
            // The catch sits before onEach, so it only covers errors from the ad flow. A failure
            // ends that slot's collection without cancelling the other slots.
            adJobs[adIndex] = flow
                .catch { error -> Logger.debug("ad slot $adIndex failed: ${error.message}") }
                .onEach { slot ->
                    mutableState.update { current ->
                        if (adRequestCounts[adIndex] != requestSequence) {
                            current
                        } else {
                            current.copy(ads = current.ads.mapIndexed { i, ad -> if (i == adIndex) slot else ad })
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun loadHeader(slug: TopicSlug, isForced: Boolean) {
        // An already loaded header is not fetched again unless forced.
        if (mutableState.value.header is TopicBody && !isForced) {
            return
        }

        // A forced reload keeps an already loaded body on screen. The loading state is shown only
        // when there is no body yet.
        if (mutableState.value.header !is TopicBody) {
            mutableState.update { it.copy(header = TopicLoadingState) }
        }

        headerJob?.cancel()
        headerJob = safeScope.launch {
            val header = repo.getTopicHeader(slug, isForced)
            mutableState.update { it.copy(header = header) }
        }
    }

    fun loadTopRated(topicId: ItemModel, endCursor: String?, isForced: Boolean) {
        val slug = mutableState.value.slug ?: return
        val paginate = endCursor != null

        mutableState.update { it.copy(topRated = it.topRated.startingLoad(true)) }

        topRatedJob?.cancel()
        // Cancelling the job may not stop the repository call before it returns. The id check
        // below drops any result that a newer request has replaced.
        val requestId = ++topRatedRequestId
        topRatedJob = safeScope.launch {
            val result = repo.getTopRated(topicId, endCursor, isForced, slug)
            // Drop results of requests that were superseded by a newer one.
            if (requestId != topRatedRequestId) return@launch
            mutableState.update { it.copy(topRated = it.topRated.withPage(result, paginate)) }
        }
    }
}
