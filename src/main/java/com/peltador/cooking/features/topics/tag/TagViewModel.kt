/*
 * Runs a tag page: a lowercased tag name becomes a GridRequest in requestState, which drives both
 * the repository pager and the grid metadata stream. Sort, filter and refresh changes replace the
 * request with a higher version and a new requestedAt, so flatMapLatest drops the old streams. The
 * nonce of each metadata snapshot is stored and compared with the request version when the same
 * tag loads again. Ad slots are kept in state as a list of AdVisibility and requested per slot,
 * with per-slot counts that decide whether a response still applies.
 */
package com.peltador.cooking.features.topics.tag

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.peltador.cooking.common.models.asTagUrl
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.topics.repo.TopicRepositoryImpl
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.peltador.cooking.schema.datasource.TopicGridSort
import unnamed.AdVisibility
import unnamed.ConnectivityObserver
import unnamed.GridFilter
import unnamed.GridMetaSnapshot
import unnamed.GridRequest
import unnamed.Logger
import unnamed.TagState
import unnamed.TopicGridMeta
import unnamed.TopicModel

@OptIn(ExperimentalCoroutinesApi::class)
class TagViewModel(
  val repository: TopicRepositoryImpl,
  val settings: ConnectivityObserver,
  val adManager: CookingAdsUseCase,
  viewScope: CoroutineDispatcher,
) : BaseViewModel<TagState, TagAction>(TagState(), viewScope) {

  /**
   * The tag whose ad targeting was last set up; ensureSlots requests ads only while the current
   * tag matches it.
   */
  var lastAdTag: String? = null

  /**
   * Written by the metadata collector and read in onLoadTag; null after a tag change, so the next
   * load always requests.
   */
  @Volatile var lastSeenVersion: Long? = null

  /**
   * Null until requestGrid runs and again after a tag change; filterNotNull keeps the pager and
   * metadata idle meanwhile.
   */
  val requestState = MutableStateFlow<GridRequest?>(null)

  val adJobs = ConcurrentHashMap<Int, Job>()
  // Per-slot request counts; an ad response is applied only while its count is still current
  val adSlotCounts = ConcurrentHashMap<Int, Int>()
  /**
   * A slot whose add returns false was already requested, so each slot is requested at most once
   * until reset clears the set.
   */
  val shownSlots: ConcurrentHashMap.KeySetView<Int, Boolean> = ConcurrentHashMap.newKeySet()

  /**
   * Serializes onLoadTag, which runs both from actions and from the connectivity observer.
   */
  val loadMutex = Mutex()

  /**
   * A null sort falls back to MOST_RECENT; cachedIn keeps loaded pages in viewModelScope across
   * collectors.
   */
  val pagedTags =
    requestState
      .filterNotNull()
      .flatMapLatest { request ->
        repository.gridPager(request.paramsKey, request.topic, request.sort ?: TopicGridSort.MOST_RECENT, request.filter, false, request.refresh)
      }
      .cachedIn(viewModelScope)

  val gridFlow: Flow<TopicGridMeta>

  init {
    // shareIn gives gridFlow and the version tracker below one shared upstream per request.
    val gridMeta =
      requestState
        .filterNotNull()
        .flatMapLatest { request ->
          flow<GridMetaSnapshot> { repository.observeGridMeta(request.paramsKey).collect(GridMetaCombiner(this, request)) }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
    gridFlow = flow { gridMeta.collect(ItemExtractor(this)) }

    // This subscriber stays active for the scope, so WhileSubscribed keeps the shared flow
    // running; an error is logged and ends collection.
    gridMeta
      .onEach { snapshot -> lastSeenVersion = snapshot.nonce }
      .catch { e -> onError(e) }
      .launchIn(viewModelScope)

    // On reconnect the current tag reloads; onLoadTag repeats the request only when its version
    // was not already seen.
    settings
      .connected
      .onEach { connected -> if (connected) stateFlow.value.tagName?.let { onLoadTag(it) } }
      .launchIn(viewModelScope)
  }

  override suspend fun processAction(action: TagAction) {
    when (action) {
      is TagAction.LoadTag -> onLoadTag(action.tagName)
      is TagAction.SetSort -> {
        val sort = action.sort
        if (sort != stateFlow.value.sort) {
          stateFlow.update { state -> state.copy(sort = sort) }
          // Without a request yet, copy on null leaves requestState null and only the state
          // changes.
          requestState.update { request ->
            request?.copy(sort = sort, version = request.version + 1L, requestedAt = System.currentTimeMillis())
          }
        }
      }
      is TagAction.ApplyFilter -> {
        val limit = action.lteMinutes
        val selections = action.tags.map { it.toString() }
        val filters =
          if (selections.isEmpty() && limit == null && !action.topRatedOnly) {
            null
          } else {
            GridFilter(
              tags = selections.distinct().sorted(),
              lteMinutes = limit,
              topRatedOnly = if (action.topRatedOnly) true else null
            )
          }
        if (filters != stateFlow.value.filter) {
          stateFlow.update { state -> state.copy(filter = filters) }
          requestState.update { request ->
            request?.copy(filter = filters, version = request.version + 1L, requestedAt = System.currentTimeMillis())
          }
        }
      }
      // Does nothing until a tag is loaded.
      TagAction.Refresh -> stateFlow.value.tag?.let { requestGrid(it, true) }
      is TagAction.InitAds -> {
        val state = stateFlow.value
        // Only a new page view or width updates the state and ensures at least one slot.
        if (state.pageViewId != action.pageViewId || state.viewWidthInDp != action.viewWidthInDp) {
          stateFlow.update { oldState ->
            oldState.copy(pageViewId = action.pageViewId, viewWidthInDp = action.viewWidthInDp)
          }
          ensureSlots(1)
        }
      }
      is TagAction.GridItemCountChanged -> {
        // one more ad slot for every 12 rows past the first 6, capped at 14
        val offset = action.count - 6
        // Count 5 gives 0 slots and threshold 1; count 6 gives 1 and threshold 2; count 30 gives
        // 24 / 12 + 1 = 3 and threshold 4. The cap makes 15 the largest threshold.
        val slots = if (offset < 0) 0 else minOf(offset / 12 + 1, 14)
        ensureSlots(slots + 1)
      }
    }
  }

  override fun onError(e: Throwable) {
    Logger.error(e, "tag viewmodel error for tagName=${stateFlow.value.tagName}")
  }

  fun reset() {
    adJobs.values.forEach { it.cancel(null) }
    adJobs.clear()
    // bump every slot's count so responses still in flight are ignored
    adSlotCounts.replaceAll { _, count -> count + 1 }
    shownSlots.clear()
  }

  /**
   * Grows the ads list with placeholders up to threshold and never shrinks it. It then requests
   * ads for every non-zero slot not yet requested, once a page view id, width and a tag with a
   * non-empty normalized name are set.
   */
  fun ensureSlots(threshold: Int) {
    val currentSize = stateFlow.value.ads.size
    if (threshold > currentSize) {
      stateFlow.update { oldState ->
        oldState.copy(ads = oldState.ads + List(threshold - currentSize) { AdVisibility.Placeholder })
      }
    }

    val state = stateFlow.value
    val pageViewId = state.pageViewId ?: return
    if (state.viewWidthInDp == null) return
    val tagName = state.tag?.name ?: return
    if (tagName.normalizeTag().isEmpty()) return
    // Ads are requested only for the tag stored in lastAdTag. onLoadTag sets it whenever the tag
    // changes and reset() leaves it.
    if (tagName != lastAdTag) return
    val slots = stateFlow.value.ads.size

    for (slot in 0 until slots) {
      // Slot 0 stays a placeholder; slot 2 uses the unit name mid3.
      if (slot == 0) continue
      if (!shownSlots.add(slot)) continue

      val requestCount = (adSlotCounts[slot] ?: 0) + 1
      adSlotCounts[slot] = requestCount

      val targeting =
        adManager(
          "mid${slot + 1}",
          pageViewId,
          tag = tagName.normalizeTag(),
          index = slot,
        )
          .catch { e -> Logger.error(e, "ad request failed for slot=$slot") }

      val job =
        targeting
          .onEach { ad ->
            if (adSlotCounts[slot] == requestCount) {
              stateFlow.update { oldState ->
                val shown = ad?.let(AdVisibility::Visible) ?: AdVisibility.Hidden
                oldState.copy(ads = oldState.ads.mapIndexed { index, item -> if (index == slot) shown else item })
              }
            }
          }
          .launchIn(viewModelScope)

      adJobs[slot] = job
    }
  }

  suspend fun onLoadTag(name: String) {
    loadMutex.withLock {
      // "Pasta" and "pasta" count as the same tag.
      val source = name.lowercase()
      if (source != stateFlow.value.tagName) {
        // A new tag starts a fresh state that keeps sort, connectivity, page view id and width but
        // drops the filter and ads.
        reset()
        stateFlow.update { state ->
          TagState(
            tagName = source,
            sort = state.sort,
            isConnected = state.isConnected,
            pageViewId = state.pageViewId,
            viewWidthInDp = state.viewWidthInDp
          )
        }
        requestState.value = null
        lastSeenVersion = null
      }

      // A tag page's grid is the recipes carrying that tag.
      val topic = TopicModel(source, source)
      stateFlow.update { state -> state.copy(tag = topic) }

      // Targeting is set up once per tag; a tag that normalizes to empty gets none.
      if (lastAdTag != source && source.normalizeTag().isNotEmpty()) {
        adManager.initTargeting(
          articleLocationUrl = "sc",
          articleUrl = "dining/cooking/" + source.normalizeTag(),
          categoryUri = source.asTagUrl().toString()
        )
        lastAdTag = source
      }

      // a request whose version was already loaded doesn't need to be repeated
      val request = requestState.value
      val shouldRequest = request == null || request.version != lastSeenVersion

      // While offline nothing is requested; the connectivity observer retries later.
      if (shouldRequest && settings.connected.value) {
        requestGrid(topic, false)
        val size = stateFlow.value.ads.size
        ensureSlots(if (size >= 1) size else 1)
      }
    }
  }

  fun requestGrid(topic: TopicModel, refresh: Boolean) {
    // The version grows from the current request; after a tag change current is null, so it starts
    // at 1.
    requestState.update { current ->
      val state = stateFlow.value
      GridRequest(
        topic,
        state.sort,
        state.filter,
        refresh,
        (current?.version ?: 0L) + 1L,
        System.currentTimeMillis()
      )
    }
  }

  companion object {
    @JvmStatic
    fun String.normalizeTag(): String {
      // For example "Gluten-Free 2" becomes "glutenfree2".
      return filter { it.isLetterOrDigit() }.lowercase()
    }
  }
}
