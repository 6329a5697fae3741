/*
 * Runs a topic page. LoadTopic records the slug and loads the header, or leaves that to the
 * connectivity observer while offline. A loaded header builds a GridRequest in _ads, which drives
 * both the paged recipe grid and the grid metadata, and starts the top-rated load. Filter changes
 * and refreshes replace that request with a higher version. Ad slots grow with the grid, each
 * collected by its own job, and a per-slot sequence number drops emissions from superseded
 * requests.
 */
package com.peltador.cooking.features.topics.viewmodel

import androidx.paging.cachedIn
import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.topics.repo.TopicRepositoryImpl
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.schema.datasource.TopicGridSort
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdVisibility
import unnamed.ConnectivityObserver
import unnamed.ErrorInfo
import unnamed.GridFilter
import unnamed.GridRequest
import unnamed.Logger
import unnamed.TopicModel

@OptIn(ExperimentalCoroutinesApi::class)
class TopicViewModel(
    val repo: TopicRepositoryImpl,
    val settings: ConnectivityObserver,
    val adsManager: CookingAdsUseCase,
    pp: CoroutineDispatcher,
) : BaseViewModel<TopicState, TopicAction>(TopicState(), pp) {
    /** The grid the topic's recipes load from: set once the header names the topic's tag. */
    val _ads = MutableStateFlow<GridRequest?>(null)
    /**
     * One ad collection per slot index; ensureAdSlots skips a slot whose job is still active.
     */
    val adJobs = mutableMapOf<Int, Job>()
    /**
     * Per-slot request sequence. An emission is applied only while its sequence is still the
     * latest for that slot.
     */
    val adRequestCounts = mutableMapOf<Int, Int>()

    var headerJob: Job? = null
    var topRatedJob: Job? = null
    /**
     * Incremented by each loadTopRated call, so only the newest request's result reaches the
     * state.
     */
    var topRatedRequestId = 0

    /**
     * Makes the connectivity observer load the header once per slug; LoadTopic resets it for a new
     * slug.
     */
    var initialLoadDone = false

    /**
     * Any field change in the request, including version, restarts the pager, and a null sort
     * falls back to MOST_RECENT. cachedIn shares loaded pages across collectors for the life of
     * viewModelScope.
     */
    val pagedItems =
        _ads.filterNotNull().flatMapLatest { request ->
            repo.gridPager(request.paramsKey, request.topic, request.sort ?: TopicGridSort.MOST_RECENT, request.filter, false, request.refresh)
        }.cachedIn(viewModelScope)

    /**
     * Switches to the metadata of the newest request's paramsKey.
     */
    val header =
        _ads.filterNotNull().flatMapLatest { request ->
            repo.observeGridMeta(request.paramsKey)
        }

    init {
        // The first true value after a reset loads the header for the current slug. If no slug is
        // set yet, the flag is still consumed, and LoadTopic then reloads on its own.
        settings.connected.onEach { isConnected ->
            if (isConnected && !initialLoadDone) {
                initialLoadDone = true
                stateFlow.value.slug?.let { loadHeader(it, false) }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Any failure is shown as a header error with the UNKNOWN code; a null message becomes the
     * text "null".
     */
    override fun onError(e: Throwable) {
        stateFlow.update {
            it.copy(
                header = TopicLoadState.Error(
                    ErrorInfo(DomainErrorCodes.UNKNOWN, e.message.toString())
                )
            )
        }
    }

    override suspend fun processAction(action: TopicAction) {
        when (action) {
            is TopicAction.LoadTopic -> {
                // A new slug means a new page: tear down in-flight ad collections and reset session state.
                val currentSlug = stateFlow.value.slug
                // The same slug again keeps all state, and loadHeader then returns early if the
                // header already has results.
                if (currentSlug == null || action.slug != currentSlug) {
                    adJobs.values.forEach { it.cancel() }
                    adJobs.clear()
                    // Keys are kept with their counts set to zero, so the next request for each
                    // slot starts again at sequence 1.
                    adRequestCounts.replaceAll { _, _ -> 0 }
                    headerJob?.cancel()
                    topRatedJob?.cancel()
                    initialLoadDone = false

                    // The page view state carries over to the new topic; everything else resets.
                    stateFlow.value = TopicState(
                        slug = action.slug,
                        pageViewId = stateFlow.value.pageViewId,
                        viewWidthInDp = stateFlow.value.viewWidthInDp
                    )
                    // filterNotNull drops this null, so pagedItems and header keep their previous
                    // flows until the new header creates a request.
                    _ads.value = null
                }
                // While offline nothing loads here; the init observer loads the header once the
                // connection returns.
                if (settings.connected.value) {
                    loadHeader(action.slug, false)
                }
            }

            is TopicAction.ApplyFilter -> {
                val tags = action.tags.map { it.toString() }
                // Selections are normalized so that equal choices compare equal. No choices at all
                // map to null, tags are de-duplicated and sorted, and a false topRatedOnly
                // becomes null. This lets the check below skip redundant reloads.
                val filter = if (tags.isEmpty() && action.lteMinutes == null && !action.topRatedOnly) {
                    null
                } else {
                    GridFilter(
                        tags = tags.toSet().toList().sorted(),
                        lteMinutes = action.lteMinutes,
                        topRatedOnly = if (action.topRatedOnly) true else null
                    )
                }

                // For example, tags [b, a, a] normalize to [a, b], so they match an earlier [a, b]
                // filter and nothing reloads.
                if (filter == stateFlow.value.filter) return

                stateFlow.update { it.copy(filter = filter) }
                // The version bump makes the new request differ from the previous one, so the
                // flatMapLatest collectors restart even when the other fields match. While the
                // request is null, it stays null.
                _ads.update { it?.copy(filter = filter, refresh = false, version = it.version + 1L) }
            }

            // Top-rated paging needs a loaded header, because the tag comes from it.
            TopicAction.LoadMoreTopRated -> {
                val headerData = stateFlow.value.header as? TopicLoadState.Results
                val legacyId = headerData?.let { topicModel(it) }
                if (legacyId != null) {
                    // Guard against topRated.hasNextPage being true while endCursor is missing.
                    val topRated = stateFlow.value.topRated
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

            // refresh = true makes the recreated pager reload, and the forced header load bypasses
            // its early return.
            TopicAction.Refresh -> stateFlow.value.slug?.let {
                _ads.update { request ->
                    request?.copy(
                        refresh = true,
                        version = request.version + 1L
                    )
                }
                loadHeader(it, true)
            }

            is TopicAction.InitAds -> {
                // Ads restart only when the page view or width actually changes; one slot is then
                // ensured.
                if (stateFlow.value.pageViewId != action.pageViewId ||
                    stateFlow.value.viewWidthInDp != action.viewWidthInDp
                ) {
                    stateFlow.update {
                        it.copy(pageViewId = action.pageViewId, viewWidthInDp = action.viewWidthInDp)
                    }
                    ensureAdSlots(1)
                }
            }

            is TopicAction.GridItemCountChanged -> {
                // The first ad follows 6 items, then one more every 12 items, up to 14. For
                // example, count 5 gives -1, so no extra ads and 1 slot. Count 30 gives 24/12+1 =
                // 3 ads and 4 slots. From count 162 the cap holds at 15 slots.
                val itemsPastFirstAd = action.count - 6
                var adCount = 0
                if (itemsPastFirstAd >= 0) {
                    adCount = (itemsPastFirstAd / 12 + 1).coerceAtMost(14)
                }

                ensureAdSlots(adCount + 1)
            }

            is TopicAction.NoOp -> Unit
        }
    }

    /**
     * Slots are only ever added as placeholders, never removed. Requests start only when the page
     * view id, width, slug and header tag are all known, otherwise the placeholders just stay.
     */
    fun ensureAdSlots(numberRequested: Int) {
        val currentNumAds = stateFlow.value.ads.size

        if (numberRequested > currentNumAds) {
            stateFlow.update { state ->
                val adsToAppend = numberRequested - currentNumAds
                state.copy(ads = state.ads + List(adsToAppend) { AdVisibility.Placeholder })
            }
        }

        val state = stateFlow.value
        val pageViewId = state.pageViewId ?: return
        val width = state.viewWidthInDp ?: return
        val slug = state.slug ?: return
        val tag = (state.header as? TopicLoadState.Results)?.let { topicModel(it) }?.tag ?: return

        val adCount = stateFlow.value.ads.size
        for (adIndex in 0..<adCount) {
            if (adJobs[adIndex]?.isActive == true) continue
            // Each new request for a slot gets a higher sequence than any earlier one for that
            // slot.
            val requestSequence = (adRequestCounts[adIndex] ?: 0) + 1
            adRequestCounts[adIndex] = requestSequence
            // Slot names are 1-based, for example index 0 requests "mid1".
            val flow = adsManager(
                "mid${adIndex + 1}",
                pageViewId,
                tag = tag,
                index = adIndex,
            )
            // After a caught error the flow ends and its job completes, so a later ensureAdSlots
            // call requests that slot again.
            adJobs[adIndex] = flow
                .catch { error -> Logger.debug("ad slot $adIndex failed: ${error.message}") }
                .onEach { slot ->
                    stateFlow.update { current ->
                        if (adRequestCounts[adIndex] != requestSequence) {
                            current
                        } else {
                            // A null slot hides the ad; a value makes it visible.
                            val shown = slot?.let(AdVisibility::Visible) ?: AdVisibility.Hidden
                            current.copy(ads = current.ads.mapIndexed { i, ad -> if (i == adIndex) shown else ad })
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Without isForced, an existing result is kept. With it, the old result stays on screen during
     * reload, because Loading is set only when there is no result.
     */
    fun loadHeader(slug: TopicSlug, isForced: Boolean) {
        if (stateFlow.value.header is TopicLoadState.Results && !isForced) {
            return
        }

        if (stateFlow.value.header !is TopicLoadState.Results) {
            stateFlow.update { it.copy(header = TopicLoadState.Loading) }
        }

        // Only the latest header load may write the state.
        headerJob?.cancel()
        headerJob = viewModelScope.launch {
            val header = repo.getTopicHeader(slug, isForced)
            stateFlow.update { it.copy(header = header) }
            // The topic's grid and its top rated recipes are the recipes carrying its tag.
            if (header is TopicLoadState.Results) {
                val topic = topicModel(header)
                val current = _ads.value
                // A new request is built only for a first load, a changed topic or a forced load;
                // otherwise the running pager is left alone. The version continues from the
                // previous request.
                if (current == null || current.topic != topic || isForced) {
                    // The refresh flag takes isForced, and the current sort and filter carry over.
                    _ads.value = GridRequest(topic, stateFlow.value.sort, stateFlow.value.filter, isForced, (current?.version ?: 0L) + 1L, System.currentTimeMillis())
                }
                loadTopRated(topic, null, isForced)
            }
        }
    }

    /** The grid of a loaded topic: its slug and the tag its recipes carry. */
    private fun topicModel(header: TopicLoadState.Results) =
        TopicModel(stateFlow.value.slug?.slug.orEmpty(), header.superCollection.tag.internalName)

    /**
     * A null endCursor asks for the first page. paginate passes that distinction to withPage so it
     * can tell a next page from a first one.
     */
    fun loadTopRated(topicId: TopicModel, endCursor: String?, isForced: Boolean) {
        val slug = stateFlow.value.slug ?: return
        val paginate = endCursor != null

        stateFlow.update { it.copy(topRated = it.topRated.startingLoad(true)) }

        // Cancelling alone is not enough, because a finished request may already be past its
        // suspension point; the requestId check covers that case.
        topRatedJob?.cancel()
        val requestId = ++topRatedRequestId
        topRatedJob = viewModelScope.launch {
            val result = repo.getTopRated(topicId, endCursor, isForced, slug)
            // Drop results of requests that were superseded by a newer one.
            if (requestId != topRatedRequestId) return@launch
            stateFlow.update { it.copy(topRated = it.topRated.withPage(result, paginate)) }
        }
    }
}
