/*
 * Turns collection folder actions into updates of one CollectionFolderState and starts the network
 * work they need. Loading stores the collection id, sorting, page view id and view width in state.
 * A fetch runs at once when online; otherwise the connectivity listener starts it once the device
 * is back online. Each fetch that returns a folder goes on to fetchAds, which sizes the ad list
 * from the item count and fills it slot by slot. Three job fields let a newer fetch cancel an
 * older one and keep newsletter requests from overlapping, and a successful subscription is sent
 * once through actionEvents.
 */
package com.peltador.cooking.viewmodel.collectionFolder

import com.peltador.cooking.activity.CollectionService
import com.peltador.cooking.common.ResultType
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.domain.newsletter.NewsletterRepository
import com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.LoadCollectionFolder
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.SortOptionSelected
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.SubscribeToNewsletter
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.SummaryExpanded
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdVisibility
import unnamed.ConnectivityObserver
import unnamed.ErrorInfo

/**
 * Sorting starts as null and is set by the first LoadCollectionFolder or SortOptionSelected action.
 */
class CollectionFolderViewModel(
  val collectionService: CollectionService,
  val connectivityObserver: ConnectivityObserver,
  val adsManager: CookingAdsUseCase,
  val newsletterManager: NewsletterRepositoryImpl
) : BaseViewModel<CollectionFolderState, CollectionFolderAction>(CollectionFolderState()) {
  var adsJob: Job? = null
  var collectionJob: Job? = null
  var actionJob: Job? = null
  /**
   * Created with no replay and no buffer, so emit waits for collectors, and an event sent while
   * nothing collects is dropped.
   */
  val actionEvents: MutableSharedFlow<Any> = MutableSharedFlow()
  val actionFlow = actionEvents.asSharedFlow()

  init {
    adsManager.initTargeting(articleLocationUrl = "coll", articleUrl = "dining/cooking/recipecollection")
    // Coming back online loads the folder that was asked for while offline.
    connectivityObserver.connected.onEach { connected ->
      stateFlow.update { it.copy(isConnected = connected) }
      val state = stateFlow.value
      if (connected && state.dataState !is CollectionFolderDataState.Results) {
        val collectionId = state.collectionId ?: return@onEach
        // forceRefresh is false, so a fetch already marked isRefreshing is left to finish; a
        // missing id, sorting, page view id or width ends this emission without fetching.
        fetchCollectionFolder(collectionId, RecipeCollectionSorting.valueOf((state.sorting ?: return@onEach).name),
            state.pageViewId ?: return@onEach, state.viewWidthInDp ?: return@onEach, false)
      }
    }.launchIn(viewModelScope)
  }

  fun fetchAds(itemCount: Int, collectionId: String, pageViewId: String, viewWidthInDp: Int) {
    adsJob?.cancel(null)
    // Items are shown in rows of two: the first ad slot comes once there are four rows, then one more every six rows
    var rows = (itemCount + 1) / 2
    val adCount: Int
    if (rows <= 3) {
      adCount = 0
    } else {
      rows -= 4
      adCount = rows / 6 + 1
    }
    // With no slots, ads is cleared and no request is started.
    if (adCount == 0) {
      stateFlow.update { it.copy(ads = emptyList()) }
      return
    }
    // Placeholders are published before the job starts, so ads already holds adCount entries
    // while ads load.
    stateFlow.update {
      val placeholders = ArrayList<AdVisibility>(adCount)
      for (index in 0 until adCount) {
        placeholders.add(AdVisibility.Placeholder)
      }
      it.copy(ads = placeholders)
    }
    adsJob = viewModelScope.launch {
      for (index in 0 until adCount) {
        // Slots load one after another: each flow is collected until it completes before the next
        // starts, and index 0 asks for mid1.
        adsManager("mid${index + 1}", pageViewId, collectionId = collectionId, index = index).collect { ad ->
          stateFlow.update {
            // A null ad marks its slot Hidden; the list is copied so only this index changes in
            // the new state.
            it.copy(ads = it.ads.toMutableList().also { ads -> ads[index] = ad?.let(AdVisibility::Visible) ?: AdVisibility.Hidden })
          }
        }
      }
    }
  }

  override fun onError(e: Throwable) {
    // A null message becomes the text null; isRefreshing is cleared so a later unforced fetch is
    // not ignored.
    stateFlow.update {
      it.copy(
        dataState = CollectionFolderDataState.Error(ErrorInfo(DomainErrorCodes.UNKNOWN, e.message.toString())),
        isRefreshing = false
      )
    }
  }

  override suspend fun processAction(action: CollectionFolderAction) {
    when (action) {
      is LoadCollectionFolder -> {
        // A sorting already in state wins over the action's, so a SortOptionSelected made earlier
        // survives a later load.
        val sorting = stateFlow.value.sorting ?: RecipeCollectionSortingUI.valueOf(action.sorting.name)
        stateFlow.update {
          it.copy(
            collectionId = action.collectionId,
            sorting = sorting,
            pageViewId = action.pageViewId,
            viewWidthInDp = action.viewWidthInDp
          )
        }
        if (connectivityObserver.connected.value) {
          fetchCollectionFolder(action.collectionId, RecipeCollectionSorting.valueOf(sorting.name), action.pageViewId,
              action.viewWidthInDp, false)
        }
      }
      is SummaryExpanded -> stateFlow.update { it.copy(isSummaryExpanded = action.isExpanded) }
      is SubscribeToNewsletter -> {
        val job = actionJob
        // While an earlier action is still active, new SubscribeToNewsletter actions are dropped, not
        // queued.
        if (job != null && job.isActive) {
          return
        }
        actionJob = viewModelScope.launch {
          if (newsletterManager.subscribeNewsletter(action.type, NewsletterRepository.Source.Collection).type == ResultType.SUCCESS) {
            actionEvents.emit(CollectionFolderUiEvent.NewsletterSubscribed.INSTANCE)
          }
        }
      }
      is SortOptionSelected -> {
        val sorting = action.sorting
        if (sorting === stateFlow.value.sorting) {
          return
        }
        // Sorting is stored before the id checks, so it is kept even when no folder has been
        // loaded yet.
        stateFlow.update { it.copy(sorting = action.sorting) }
        val state: CollectionFolderState = stateFlow.value
        val collectionId = state.collectionId ?: return
        val pageViewId = state.pageViewId ?: return
        val viewWidthInDp = state.viewWidthInDp ?: return
        // forceRefresh is true, so a new sort runs even while another fetch is refreshing, and
        // that fetch is cancelled.
        fetchCollectionFolder(collectionId, RecipeCollectionSorting.valueOf(sorting.name), pageViewId, viewWidthInDp, true)
      }
    }
  }

  fun fetchCollectionFolder(
    collectionId: String,
    sorting: RecipeCollectionSorting,
    pageViewId: String,
    viewWidthInDp: Int,
    forceRefresh: Boolean
  ) {
    val folderLoading = stateFlow.value.isRefreshing
    if (!forceRefresh && folderLoading) {
      return
    }
    // Only a forced fetch during a refresh sets reloading and keeps the current dataState; any
    // other fetch that gets past the check shows Loading.
    val reloading = forceRefresh && folderLoading
    collectionJob?.cancel(null)
    collectionJob = viewModelScope.launch {
      // A reload keeps the shown folder until the new one arrives; a first load shows loading.
      stateFlow.update { it.copy(isRefreshing = true, dataState = if (reloading) it.dataState else CollectionFolderDataState.Loading) }
      val folder = collectionService.fetchCollection(collectionId, sorting)
      // A null folder becomes an Error naming the id; initialLoadCompleted is set on both
      // outcomes, and ads are requested only when a folder arrived.
      stateFlow.update {
        it.copy(
          dataState = folder?.let(CollectionFolderDataState::Results)
            ?: CollectionFolderDataState.Error(ErrorInfo(DomainErrorCodes.UNKNOWN, "no collection $collectionId")),
          isRefreshing = false,
          initialLoadCompleted = true,
        )
      }
      if (folder != null) fetchAds(folder.items.size, collectionId, pageViewId, viewWidthInDp)
    }
  }
}
