package com.peltador.cooking.viewmodel.collectionFolder

import androidx.lifecycle.viewModelScope
import com.peltador.cooking.activity.CollectionService
import com.peltador.cooking.common.util.NetworkConnectivityObserver
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.domain.DomainErrorCodes
import com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl
import com.peltador.cooking.integrations.ads.CookingAdsUseCase
import com.peltador.cooking.schema.datasource.RecipeCollectionSorting
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdPlaceholder
import unnamed.CollectionFolderAction
import unnamed.CollectionFolderState
import unnamed.CollectionSizes
import unnamed.ConnectivityObserver
import unnamed.ContentInvalidator
import unnamed.DomainError
import unnamed.ErrorState
import unnamed.InitialLoadState
import unnamed.LoadCollectionFolder
import unnamed.LoadingFolder
import unnamed.ReadOnlyEvents
import unnamed.SortingChanged
import unnamed.TransformingFlow
import unnamed.Unreachable
import unnamed.toRecipeCollectionSorting
import unnamed.toRecipeCollectionSortingUI

/**
 * Sorting starts as null and is set by the first LoadCollectionFolder or SortingChanged action.
 */
class CollectionFolderViewModel(
  val activity: CollectionService,
  val connectivityObserver: ConnectivityObserver,
  val adsManager: CookingAdsUseCase,
  val newsletterManager: NewsletterRepositoryImpl
) : BaseViewModel<CollectionFolderState, CollectionFolderAction>(
  CollectionFolderState(null, null, RecipeCollectionSorting.entries.map { it.toRecipeCollectionSortingUI() },
      InitialLoadState, false, true, null, null, emptyList(), false)
) {
  var adsJob: Job? = null
  var collectionJob: Job? = null
  var actionJob: Job? = null
  val actionEvents: MutableSharedFlow<Any> = MutableSharedFlow()
  val actionFlow = ReadOnlyEvents(actionEvents)

  init {
    // Targeting is set once at creation, before any fetchAds call.
    adsManager.updateTargeting(pageType = "coll", adUnitPath = "dining/cooking/recipecollection")
    TransformingFlow((connectivityObserver as NetworkConnectivityObserver).isConnected,
        `CollectionFolderViewModel$1`(this, null), 1).launchIn(scope)
  }

  fun fetchAds(itemCount: Int, collectionId: String, pageViewId: String, viewWidthInDp: Int) {
    // Any earlier ad fetch is cancelled first, so only the latest item count is served.
    adsJob?.cancel(null)
    // Items are shown in rows of two: the first ad slot comes once there are four rows, then one more every six rows
    var rows = (itemCount + 1) / 2
    val adCount: Int
    if (rows <= 3) {
      adCount = 0
    } else {
      // E.g. 6 items give 3 rows and no slot, 7 items give 4 rows and one slot, and 20 items give
      // 10 rows and two slots. Zero or negative counts give no slot.
      rows -= 4
      adCount = rows / 6 + 1
    }
    // With no slots, sponsored is cleared and no request is started.
    if (adCount == 0) {
      stateFlow.update { it.copy(sponsored = emptyList()) }
      return
    }
    // Placeholders are published before the job starts, so sponsored already holds adCount entries
    // while ads load.
    stateFlow.update {
      val placeholders = ArrayList<AdPlaceholder>(adCount)
      for (index in 0 until adCount) {
        placeholders.add(AdPlaceholder)
      }
      it.copy(sponsored = placeholders)
    }
    adsJob = viewModelScope.launch(
        block = `CollectionFolderViewModel$fetchAds$3`(adCount, viewWidthInDp, null, this, pageViewId, collectionId))
  }

  // A null message becomes the text "null". Loading is always switched off.
  override fun onError(e: Throwable) {
    stateFlow.update {
      it.copy(
        loadingFolder = ErrorState(DomainError(DomainErrorCodes.UNKNOWN, e.message.toString())),
        isLoading = false
      )
    }
  }

  override suspend fun processAction(action: CollectionFolderAction) {
    when (action) {
      is LoadCollectionFolder -> {
        // A sorting already in state wins over the action's, so reloading keeps the current
        // choice.
        val sorting = stateFlow.value.sorting ?: action.sorting.toRecipeCollectionSortingUI()
        stateFlow.update {
          it.copy(
            collectionId = action.collectionId,
            sorting = sorting,
            pageViewId = action.pageViewId,
            viewWidthInDp = action.viewWidthInDp
          )
        }
        // When offline, only the parameters are stored and nothing is fetched here.
        if ((connectivityObserver as NetworkConnectivityObserver).isConnected.value) {
          fetchCollectionFolder(action.collectionId, sorting.toRecipeCollectionSorting(), action.pageViewId,
              action.viewWidthInDp, false)
        }
      }
      is CollectionSizes -> stateFlow.update { it.copy(showSponsored = action.visible) }
      is ContentInvalidator -> {
        val job = actionJob
        // While an earlier action is still active, new ContentInvalidator actions are dropped, not
        // queued.
        if (job != null && job.isActive) {
          return
        }
        actionJob = viewModelScope.launch(block = `CollectionFolderViewModel$handleAction$4`(this, action, null))
      }
      is SortingChanged -> {
        val sorting = action.sorting
        // Reference comparison: choosing the current sorting again does nothing.
        if (sorting === stateFlow.value.sorting) {
          return
        }
        stateFlow.update { it.copy(sorting = action.sorting) }
        val state: CollectionFolderState = stateFlow.value
        // The new sorting is kept even before any folder was loaded. A fetch follows only once all
        // three values are set.
        val collectionId = state.collectionId ?: return
        val pageViewId = state.pageViewId ?: return
        val viewWidthInDp = state.viewWidthInDp ?: return
        fetchCollectionFolder(collectionId, sorting.toRecipeCollectionSorting(), pageViewId, viewWidthInDp, true)
      }
      else -> Unreachable.fail()
    }
  }

  // Non-forced calls are ignored while a folder is loading. Forced calls cancel that load and
  // start again.
  fun fetchCollectionFolder(
    collectionId: String,
    sorting: RecipeCollectionSorting,
    pageViewId: String,
    viewWidthInDp: Int,
    forceRefresh: Boolean
  ) {
    val folderLoading = stateFlow.value.loadingFolder is LoadingFolder
    if (!forceRefresh && folderLoading) {
      return
    }
    // True only when a forced call interrupts a load in progress.
    val reloading = forceRefresh && folderLoading
    // Cancelling before launching keeps at most one collection job running.
    collectionJob?.cancel(null)
    collectionJob = viewModelScope.launch(
        block = `CollectionFolderViewModel$fetchCollectionFolder$1`(this, collectionId, sorting, reloading, pageViewId,
            viewWidthInDp, null))
  }
}
