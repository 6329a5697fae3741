/*
 * Runs a recipe search screen: user actions enter through processAction, which edits the shared
 * state flow and passes a SearchRequest to dispatch. dispatch sends each request into two
 * conflated channels, and each channel is collected with mapLatest, so a newer request cancels the
 * work still running for that channel. The search lane fills dataState and the Recipe Box lane
 * fills recipeBox. The search lane picks a streamed full search, a cached page or a grid-only
 * search, then adds ad slots once an ad context is known. Filter previews fetch counts in parallel
 * and memoize them until the query changes.
 */
package com.peltador.cooking.search

import androidx.lifecycle.SavedStateHandle
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import com.peltador.cooking.schema.domain.model.SearchResultsSort
import com.peltador.cooking.search.data.SearchRepo
import com.peltador.cooking.search.data.SearchRepo.SearchCounts
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AdsItemModel
import unnamed.CountsKey
import unnamed.ErrorInfo
import unnamed.GridPage
import unnamed.LocalSessionStore
import unnamed.Logger
import unnamed.UserStateManager
import unnamed.SearchLandingUseCase
import unnamed.SearchRequest
import unnamed.SearchResultsFilter
import unnamed.hasActiveFilters
import com.peltador.cooking.search.SearchResultsState

/**
 * The initial state shows the landing screen with an empty query, relevance sort and no filters,
 * and aiFeaturesEnabled is read once at construction.
 */
class SearchViewModel(
  val searchRepository: SearchRepo,
  private val adsRepository: CookingAdsUseCase,
  private val stateStore: LocalSessionStore,
  userStateManager: UserStateManager,
  private val config: SearchLandingUseCase,
  savedStateHandle: SavedStateHandle,
  pp: CoroutineDispatcher,
) : BaseViewModel<SearchUiState, SearchAction>(
  SearchUiState(
    aiFeaturesEnabled = StatsigCookingParameterStore.aiSearchEnabled,
    query = "",
    selectedSort = SearchResultsSort.RELEVANCE,
    selectedFilter = SearchResultsFilter(),
    dataState = SearchResultsState.Initial,
    selectedTab = SearchTab.ALL,
    recipeBox = SearchLoadState.Idle.INSTANCE,
    recipeBoxSort = SearchResultsSort.RELEVANCE,
    recipeBoxHasResults = false,
    searchContextId = null,
    landingConfig = null,
    feedback = emptyMap(),
    error = null,
  ),
  pp,
) {

  /**
   * The request last passed to dispatch, or null after a reset; it is written by dispatch and read
   * by the saved-recipes listener and the Recipe Box sort action.
   */
  @Volatile
  private var currentRequest: SearchRequest? = null
  /**
   * The last full-search result with a loaded grid, tagged with its query and sort, so a repeated
   * query can skip the network.
   */
  private var cachedPage: GridPage? = null
  /**
   * The request of the last grid-only search; runSearchLane reads and clears it to decide whether
   * the shown results may stay visible.
   */
  private var pendingRequest: SearchRequest? = null
  /**
   * Stops the same query from being saved to the session store twice in a row; it is cleared when
   * the query is reset.
   */
  private var lastRecordedQuery: String? = null
  /**
   * Until an ad context arrives, populateAdsIfReady returns without doing anything.
   */
  private var pendingAdsRequest: SearchAction.OnAdContextReady? = null

  /**
   * CONFLATED keeps only the newest unread request, so trySend does not suspend, and quick bursts
   * of submissions collapse into the latest one.
   */
  private val searchRequests = Channel<SearchRequest?>(Channel.CONFLATED)
  private val recipeBoxRequests = Channel<SearchRequest?>(Channel.CONFLATED)
  /**
   * Serializes populateAdsIfReady, so two callers cannot both read the same slot count and append
   * duplicate slots.
   */
  private val adsMutex = Mutex()
  private val feedbackHandler = FeedbackSubmitter(stateFlow = stateFlow)
  private val searchLane = GridPager(this)
  /**
   * Preview counts keyed by tab, query and filter, written from parallel preview coroutines;
   * dispatch empties it when the query changes.
   */
  private val resultCache = ConcurrentHashMap<CountsKey, SearchCounts>()
  private val recipeBoxLane = RecipeBoxPager(this)

  init {
    observeSearchRequests()

    // Saved recipes feed the Recipe Box lane, so rerun it when saves change.
    userStateManager.remoteUpdates()
      .onEach { recipeBoxRequests.trySend(currentRequest) }
      .launchIn(viewModelScope)

    adsRepository.initTargeting(
      articleLocationUrl = "search",
      articleUrl = "dining/cooking/search",
    )

    fetchLandingConfigIfNeeded()
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private fun observeSearchRequests() {
    // mapLatest cancels a lane's running search when a newer request arrives, and the two lanes
    // run apart, so a slow Recipe Box search never delays the grid.
    searchRequests.receiveAsFlow()
      .mapLatest { request -> runSearchLane(request) }
      .launchIn(viewModelScope)
    recipeBoxRequests.receiveAsFlow()
      .mapLatest { request -> runRecipeBoxLane(request) }
      .launchIn(viewModelScope)
  }

  private suspend fun runRecipeBoxLane(request: SearchRequest?) {
    // Cleared first so that Recipe Box paging cannot continue an old request while a new one loads
    // or after it fails.
    recipeBoxLane.currentRequest = null
    if (request == null) {
      stateFlow.update { it.copy(recipeBox = SearchLoadState.Idle.INSTANCE) }
      return
    }
    stateFlow.update { it.copy(recipeBox = SearchLoadState.Loading.INSTANCE) }
    try {
      // With AI features on, the Recipe Box uses its own sort from OnRecipeBoxSortSelected;
      // otherwise it follows the main search sort.
      val effectiveSort = if (stateFlow.value.aiFeaturesEnabled)
        stateFlow.value.recipeBoxSort
      else
        request.sort
      val response = searchRepository.searchRecipeBox(
        request.query,
        request.filter,
        effectiveSort,
        1,
      )
      // Stored with the sort actually used, so later pages keep the same ordering as page 1.
      recipeBoxLane.currentRequest = request.copy(sort = effectiveSort)
      val hasResults = response.recipes.isNotEmpty()
      // When nothing matches, the tab falls back to ALL, so the user is not left on an empty
      // Recipe Box tab.
      stateFlow.update {
        it.copy(
          selectedTab = if (hasResults) it.selectedTab else SearchTab.ALL,
          recipeBox = SearchLoadState.Loaded(response),
          recipeBoxHasResults = hasResults,
        )
      }
    } catch (e: CancellationException) {
      // Rethrown so that mapLatest cancellation is not reported as a Failed lane by the Throwable
      // branch.
      throw e
    } catch (th: Throwable) {
      Logger.error(th, "Recipe Box search lane failed")
      stateFlow.update { it.copy(recipeBox = SearchLoadState.Failed.INSTANCE) }
    }
  }

  private suspend fun runSearchLane(request: SearchRequest?) {
    try {
      // Captured before clearing, because the carry decision below compares against the previous
      // grid-only request.
      val prev = pendingRequest
      pendingRequest = null
      searchLane.gridQuery = request
      if (request == null) {
        lastRecordedQuery = null
        stateFlow.update {
          it.copy(query = "", dataState = SearchResultsState.Initial, searchContextId = null)
        }
        return
      }

      val cached = cachedPage
      // The streamed full search runs only without active filters and with AI features on; every
      // other case uses the grid-only search.
      if (!request.filter.hasActiveFilters() && stateFlow.value.aiFeaturesEnabled) {
        // A cache hit needs only the same query; reuseCachedPage handles a different sort.
        if (cached != null && cached.query == request.query) {
          reuseCachedPage(cached, request.query, request.sort)
        } else {
          showLoading(request.query)
          runFullSearch(request.filter, request.sort, request.query)
        }
      } else {
        val currentState = stateFlow.value
        // Same query and filters as the last grid search: keep the shown results instead of a spinner.
        val isCarry = currentState.dataState is SearchResultsState.Loaded &&
          currentState.query == request.query &&
          prev != null && prev.query == request.query &&
          prev.filter == request.filter
        // For example, re-sorting "soup" with unchanged filters keeps the old results visible,
        // flagged as reloading, instead of showing the Loading spinner.
        if (isCarry) {
          stateFlow.update { state ->
            val loaded = state.dataState as? SearchResultsState.Loaded
            if (loaded != null) {
              state.copy(dataState = loaded.copy(isReloadingForSort = true), error = null)
            } else {
              state
            }
          }
        } else {
          showLoading(request.query)
        }
        runGridOnlySearch(request.query, request.sort, request.filter)
      }

      // Runs after the search finishes, so it judges the new dataState and not the loading state.
      recordRecentSearchIfNew(request.query)
    } catch (e: CancellationException) {
      throw e
    } catch (th: Throwable) {
      onError(th)
    }
  }

  /**
   * Returns only the slots beyond those already attached, or null when none are to be added.
   */
  private fun buildAdSlots(targeting: SearchAction.OnAdContextReady): List<AdsItemModel>? {
    val loaded = stateFlow.value.dataState as? SearchResultsState.Loaded
    val grid = loaded?.grid as? GridLoaded
    val existingSlots = loaded?.ads?.size ?: 0

    // Roughly one mid-grid slot per six rows past the fifth, capped at 15.
    var totalSlots = 0
    if (grid != null) {
      val hitCount = grid.page.items.size
      val rows = (hitCount + 1) / 2
      // Example: 40 hits give 20 rows and 15 extra rows, 15 / 6 = 2, plus 1 because 40 is even, so
      // 3 slots. 10 hits give 5 rows, so no slots.
      if (hitCount >= 10 && rows > 5) {
        val extraRows = rows - 5
        totalSlots = extraRows / 6
        if (hitCount % 2 == 0 || extraRows % 6 != 0) {
          totalSlots += 1
        }
        if (totalSlots > 15) {
          totalSlots = 15
        }
      }
    }

    // This also covers the case with no loaded grid, where totalSlots stays 0, so the state is
    // left unchanged.
    if (totalSlots <= existingSlots) return null

    // Indices continue from the existing count, so slot ids such as mid0 and mid1 stay unique as
    // pages are added; only index 1 is loaded eagerly.
    return (existingSlots until totalSlots).map { index ->
      val slotId = "mid$index"
      val adFlow = adsRepository(
        slotId,
        pageUrl = "https://cooking.example/search",
        searchTerm = stateFlow.value.query,
        index = index,
        isLazy = index != 1,
      ).catch { error -> Logger.error(error, "Ad slot $slotId failed") }
      // Eagerly starts loading the ad at once, with null until it arrives.
      AdsItemModel(slotId, adFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null))
    }
  }

  private suspend fun runGridOnlySearch(query: String, sort: SearchResultsSort, filter: SearchResultsFilter) {
    // Recorded before the network call, so a cancelled run still counts as the previous request
    // for the next run.
    pendingRequest = SearchRequest(filter, sort, query)
    val response = searchRepository.gridSearch(query, sort, filter, null)
    stateFlow.update { state ->
      val results = when {
        // A null response is shown as Loaded with GridUnavailable, not as an error, and
        // recordRecentSearchIfNew then skips saving the query.
        response == null -> SearchResultsState.Loaded(
          grid = GridUnavailable,
          scaffoldResolved = true,
          carousels = emptyList(),
          fanOutQueries = emptyList(),
          recommendation = RecommendationState.None,
          hasNextPage = false,
          endCursor = null,
        )
        response.items.isEmpty() -> SearchResultsState.NoResults
        else -> SearchResultsState.Loaded(
          grid = GridLoaded(response),
          scaffoldResolved = true,
          carousels = emptyList(),
          fanOutQueries = emptyList(),
          recommendation = RecommendationState.None,
          hasNextPage = response.hasMore,
          endCursor = response.endCursor,
        )
      }
      state.copy(dataState = results)
    }
    populateAdsIfReady()
  }

  /**
   * Also clears searchContextId and error, so nothing from the previous search stays on screen.
   */
  private fun showLoading(query: String) {
    stateFlow.update {
      it.copy(
        query = query,
        dataState = SearchResultsState.Loading,
        searchContextId = null,
        error = null,
      )
    }
  }

  override suspend fun processAction(action: SearchAction) {
    when (action) {
      SearchAction.Search -> submit()

      is SearchAction.SearchFor -> {
        stateFlow.update { it.copy(query = action.query) }
        submit()
      }

      is SearchAction.OnFanOutQuerySelected -> {
        stateFlow.update { it.copy(query = action.query) }
        submit()
      }

      is SearchAction.OnQueryChange -> stateFlow.update { it.copy(query = action.query) }

      SearchAction.OnQueryCleared -> {
        // The filters are reset and the sort is kept; dispatch(null) returns both lanes to their
        // idle states.
        stateFlow.update { it.copy(selectedFilter = SearchResultsFilter()) }
        dispatch(null)
        fetchLandingConfigIfNeeded()
      }

      is SearchAction.OnFiltersApplied -> {
        stateFlow.update { it.copy(selectedSort = action.sort, selectedFilter = action.filter) }
        val state = stateFlow.value
        // Nothing to search yet: no query, no filters and still on the landing screen.
        if (state.query.isBlank() && !action.filter.hasActiveFilters() && state.dataState is SearchResultsState.Initial) {
          return
        }
        submit()
      }

      is SearchAction.OnTabSelected -> stateFlow.update { it.copy(selectedTab = action.tab) }

      SearchAction.LoadNextPage -> {
        // Ads are recomputed only when loadNextPage returns true, because added rows can raise the
        // slot count.
        if (searchLane.loadNextPage()) {
          populateAdsIfReady()
        }
      }

      is SearchAction.OnRecipeBoxSortSelected -> {
        stateFlow.update { it.copy(recipeBoxSort = action.sort) }
        // Reruns only the Recipe Box lane with the current request; with no active request,
        // nothing happens.
        currentRequest?.let { recipeBoxRequests.trySend(it) }
      }

      SearchAction.LoadNextRecipeBoxPage -> recipeBoxLane.loadNextPage()

      is SearchAction.OnAdContextReady -> {
        // The context is kept so that later result loads also get ads, not only the current one.
        pendingAdsRequest = action
        populateAdsIfReady()
      }

      is SearchAction.SubmitRecommendationFeedback -> {
        val loaded = stateFlow.value.dataState as? SearchResultsState.Loaded
        val recommendation = loaded?.recommendation as? RecommendationState.Ready
        val responseId = recommendation?.recommendation?.chatId
        feedbackHandler.submit(responseId, action.verdict) { id ->
          searchRepository.submitRecommendationFeedback(id, action.verdict)
        }
      }

      is SearchAction.SubmitCarouselFeedback -> {
        val loaded = stateFlow.value.dataState as? SearchResultsState.Loaded
        feedbackHandler.submit(loaded?.carouselFeedbackToken, action.verdict) { id ->
          searchRepository.submitCarouselFeedback(id, action.verdict)
        }
      }
    }
  }

  /**
   * A missing message becomes an empty string; both dataState and error are set, so the screen and
   * the error field agree.
   */
  override fun onError(e: Throwable) {
    val message = e.message ?: ""
    stateFlow.update {
      it.copy(
        dataState = SearchResultsState.Error(message),
        searchContextId = null,
        error = ErrorInfo(DomainErrorCodes.UNKNOWN, message),
      )
    }
  }

  /**
   * Reads the current state, so it must run after the results are stored; it caches nothing unless
   * a loaded grid is showing.
   */
  private fun cacheCurrentPage(query: String, sort: SearchResultsSort) {
    val loaded = stateFlow.value.dataState as? SearchResultsState.Loaded
    if (loaded == null || loaded.grid !is GridLoaded) return
    cachedPage = GridPage(
      query = query,
      sort = sort,
      content = loaded,
      filterLanding = stateFlow.value.searchContextId,
    )
  }

  /**
   * A query made only of spaces and no active filters dispatch null, which resets the screen
   * instead of searching.
   */
  private fun submit() {
    val trimmed = stateFlow.value.query.trim()
    val filter = stateFlow.value.selectedFilter
    dispatch(
      if (trimmed.isEmpty() && !filter.hasActiveFilters()) null
      else SearchRequest(filter, stateFlow.value.selectedSort, trimmed),
    )
  }

  /**
   * Runs one preview per filter at once; awaitAll returns results in input order, and a single
   * failure cancels the others and throws.
   */
  suspend fun excludedFacetCounts(sort: SearchResultsSort, filters: List<SearchResultsFilter>): List<SearchCounts?> =
    coroutineScope {
      filters.map { filter -> async { previewFilterResults(filter, sort) } }.awaitAll()
    }

  private suspend fun fetchCounts(
    tab: SearchTab,
    query: String,
    filter: SearchResultsFilter,
    sort: SearchResultsSort,
  ): SearchCounts? {
    // Tabs other than Recipe Box use the preview endpoint; the Recipe Box runs a page-1 search and
    // takes its counts, with a null total counted as 0.
    if (tab != SearchTab.RECIPE_BOX) {
      return searchRepository.previewCounts(filter, sort, query)
    }
    val response = searchRepository.searchRecipeBox(query, filter, stateFlow.value.recipeBoxSort, 1)

    if (response.error != null) return null

    return SearchCounts(
      total = response.totalCount ?: 0,
      facetCounts = response.filterCounts,
    )
  }

  private fun fetchLandingConfigIfNeeded() {
    if (stateFlow.value.landingConfig != null) return
    viewModelScope.launch {
      val landing = config.landingConfig()
      stateFlow.update { it.copy(landingConfig = landing) }
    }
  }

  private fun dispatch(request: SearchRequest?) {
    // A change of query, including to or from null, empties the preview cache; a change of filter
    // alone keeps it because the filter is part of the key.
    if (request?.query != currentRequest?.query) {
      resultCache.clear()
    }
    currentRequest = request
    searchRequests.trySend(request)
    recipeBoxRequests.trySend(request)
  }

  private suspend fun populateAdsIfReady() {
    val targeting = pendingAdsRequest ?: return
    adsMutex.withLock {
      // A return inside withLock still releases the mutex.
      val slots = buildAdSlots(targeting) ?: return
      stateFlow.update { state ->
        val loaded = state.dataState as? SearchResultsState.Loaded
        if (loaded != null) {
          // The slots are appended to whatever Loaded state is current when the update runs.
          state.copy(dataState = loaded.copy(ads = loaded.ads + slots))
        } else {
          state
        }
      }
    }
  }

  /**
   * Memoizes counts per tab, query and filter. A blank query gives null, and null results are not
   * cached, so they are fetched again on the next call.
   */
  suspend fun previewFilterResults(filter: SearchResultsFilter, sort: SearchResultsSort): SearchCounts? {
    val query = stateFlow.value.query.trim()
    if (query.isEmpty()) return null
    val tab = stateFlow.value.selectedTab
    val key = CountsKey(tab, query, filter)
    resultCache[key]?.let { return it }
    val counts = fetchCounts(tab, query, filter, sort) ?: return null
    resultCache[key] = counts
    return counts
  }

  /**
   * Saves only queries whose search ended in a loaded grid or in NoResults; Loading, Error,
   * Initial and GridUnavailable are not saved.
   */
  private fun recordRecentSearchIfNew(query: String) {
    if (query.isEmpty()) return
    val dataState = stateFlow.value.dataState
    val hasResults = if (dataState is SearchResultsState.Loaded) {
      dataState.grid !is GridUnavailable
    } else {
      dataState == SearchResultsState.NoResults
    }
    if (hasResults && query != lastRecordedQuery) {
      lastRecordedQuery = query
      viewModelScope.launch { stateStore.saveSession(query) }
    }
  }

  private suspend fun reuseCachedPage(page: GridPage, query: String, sort: SearchResultsSort) {
    // For the same sort, the cached content is restored at once with no network call.
    if (page.sort == sort) {
      stateFlow.update {
        it.copy(dataState = page.content, searchContextId = page.filterLanding, error = null)
      }
      return
    }

    // The old total is kept so the screen can show a count while the new sort loads.
    val priorTotal = ((stateFlow.value.dataState as? SearchResultsState.Loaded)?.grid as? GridLoaded)?.page?.totalCount
    stateFlow.update {
      it.copy(
        dataState = page.content.copy(isReloadingForSort = true, reloadingTotalCount = priorTotal),
        searchContextId = page.filterLanding,
        error = null,
      )
    }

    // The filter is empty because this path runs only when no filters are active.
    val firstPage = searchRepository.gridSearch(query, sort, SearchResultsFilter(), null)
    // Only the grid fields are replaced; the carousels and other cached sections are kept.
    stateFlow.update { state ->
      val loaded = state.dataState as? SearchResultsState.Loaded
      if (loaded != null) {
        state.copy(
          dataState = loaded.copy(
            grid = if (firstPage != null) GridLoaded(firstPage) else GridUnavailable,
            hasNextPage = firstPage?.hasMore ?: false,
            endCursor = firstPage?.endCursor,
            isReloadingForSort = false,
            reloadingTotalCount = null,
          ),
        )
      } else {
        state
      }
    }
    populateAdsIfReady()
    // The page is cached again under the new sort, so switching back to it is instant.
    cacheCurrentPage(query, sort)
  }

  private suspend fun runFullSearch(filter: SearchResultsFilter, sort: SearchResultsSort, query: String) {
    // onCompletion also runs on error or cancellation, so ads and caching run only after normal
    // completion; cacheCurrentPage stores nothing unless a loaded grid is showing.
    searchRepository.fullSearch(filter, sort, query)
      .onCompletion { cause ->
        if (cause == null) {
          populateAdsIfReady()
          cacheCurrentPage(query, sort)
        }
      }
      .collect { results -> stateFlow.update { it.copy(dataState = results) } }
  }
}
