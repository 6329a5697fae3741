/*
 * Drives the personalized video reel. Its state starts from the reel position saved under
 * KEY_INSPIRATION_VIDEO_INDEX and from whether the session's current user holds regi info. Once
 * that user is known, initializePager builds a Pager: its remote mediator fetches videos into the
 * local dao, and its output, mapped to Video, is cached and copied into pagingDataSource.
 * listenForConnectivityStatus mirrors the connectivity monitor into state.
 */
package com.peltador.cooking.features.inspiration.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.inspiration.paging.InspirationRemoteMediator
import com.peltador.cooking.features.inspiration.repository.Video
import com.peltador.cooking.features.inspiration.repository.toVideo

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import unnamed.ConnectivityObserver
import unnamed.InspirationStorage
import unnamed.PersonalizedVideosAction
import unnamed.PersonalizedVideosRepository
import unnamed.PersonalizedVideosState
import unnamed.PreferencesStore

/**
 * requiresLogin is read from the user present at construction and changes only when
 * initializePager runs.
 */
class PersonalizedVideosViewModel(
  val userSession: PersonalizedVideosRepository,
  val storage: InspirationStorage,
  val connectivityMonitor: ConnectivityObserver,
) : BaseViewModel<PersonalizedVideosState, PersonalizedVideosAction>(
  PersonalizedVideosState(
    currentIndex = storage.preferenceStore.sharedPreferences.getInt("KEY_INSPIRATION_VIDEO_INDEX", 0),
    isConnected = true,
    isLoading = true,
    requiresLogin = !hasRegiInfo(userSession),
  )
) {
  /**
   * Kept so that a later initializePager call can cancel the previous pager's collection before it
   * starts a new one.
   */
  var pagedVideos: Job? = null
  /**
   * Non-null once observation has started, which turns later listenForConnectivityStatus calls
   * into no-ops.
   */
  var connectivityState: Job? = null
  var pagerInitialized: Boolean = false
  /**
   * Starts empty so the screen has a value to collect before any pager exists.
   */
  val pagingDataSource: MutableStateFlow<PagingData<Video>> = MutableStateFlow(PagingData.empty())
  val pagingDataFlow: StateFlow<PagingData<Video>> = pagingDataSource

  /**
   * Every action, whatever its type, only hides the hint.
   */
  override suspend fun processAction(action: PersonalizedVideosAction) {
    stateFlow.update { it.copy(showHint = false) }
  }

  override fun onError(throwable: Throwable) {
  }

  @OptIn(ExperimentalPagingApi::class)
  fun initializePager(initialVideoId: String?, isRefresh: Boolean) {
    // Without regi info, no pager is built and the screen is flagged to ask for login.
    if (!hasRegiInfo(userSession)) {
      stateFlow.update { it.copy(requiresLogin = true) }
      return
    }
    stateFlow.update { it.copy(requiresLogin = false) }
    if (initialVideoId != null) {
      // Starting from a specific video resets the saved position.
      storage.preferenceStore.putInt(0, "KEY_INSPIRATION_VIDEO_INDEX")
      stateFlow.update { it.copy(currentIndex = 0) }
    }
    // Cancelling first keeps two pagers from writing into pagingDataSource at once.
    pagedVideos?.cancel()
    val nytSCookieHeader = currentRegiInfo(userSession)?.nytSCookieHeader
    // If the regi info has no cookie header, an empty flow is collected, so pagingDataSource keeps
    // its last value.
    val pagingFlow: Flow<PagingData<Video>> = if (nytSCookieHeader != null) {
      // Pages of 24, prefetch distance 5, no placeholders and a first load of 40; the mediator
      // gets the starting video and refresh flag, while the reel reads from the dao's paging
      // source.
      val pager = Pager(
        PagingConfig(24, 5, false, 40),
        remoteMediator = InspirationRemoteMediator(userSession.client, userSession.mapper, userSession.storageUseCase, nytSCookieHeader, initialVideoId, isRefresh),
        pagingSourceFactory = { userSession.storageUseCase.dao.pagingSource() },
      )
      pager.flow.map { page -> page.map { it.toVideo() } }
    } else {
      emptyFlow()
    }
    // cachedIn holds the loaded pages in viewModelScope, and onEach publishes each PagingData to
    // the screen.
    pagedVideos = pagingFlow.cachedIn(viewModelScope)
      .onEach { pagingData -> pagingDataSource.value = pagingData }
      .launchIn(viewModelScope)
    pagerInitialized = true
  }

  /** A fetch for a new link starts over: no error shown and no videos asked for yet. */
  fun resetState() {
    stateFlow.update { it.copy(hasError = false) }
    pagerInitialized = false
  }

  /** The reel's page on screen is saved, so the tab reopens on it. */
  fun onVideoIndexSelected(index: Int) {
    storage.preferenceStore.putInt(index, "KEY_INSPIRATION_VIDEO_INDEX")
    stateFlow.update { it.copy(currentIndex = index) }
  }

  fun listenForConnectivityStatus() {
    if (connectivityState != null) {
      return
    }
    val statusFlow = connectivityMonitor.connected
    connectivityState = statusFlow
      .onEach { isConnected -> stateFlow.update { it.copy(isConnected = isConnected) } }
      .launchIn(viewModelScope)
  }

  companion object {
    private fun hasRegiInfo(repository: PersonalizedVideosRepository): Boolean {
      return currentRegiInfo(repository) != null
    }

    private fun currentRegiInfo(repository: PersonalizedVideosRepository): RegiInfo? {
      // Any user that is not a CookingAppRegiUser counts as having no regi info.
      val user = repository.userSource.userEvents.value as? CookingAppRegiUser
      return user?.regiInfo
    }
  }
}
