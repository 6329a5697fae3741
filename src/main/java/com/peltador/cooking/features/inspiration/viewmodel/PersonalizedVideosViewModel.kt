package com.peltador.cooking.features.inspiration.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.f
import androidx.paging.u
import androidx.paging.v

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.util.NetworkConnectivityObserver
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.inspiration.paging.InspirationRemoteMediator

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import unnamed.ConnectivityMonitor
import unnamed.FlowAdapter
import unnamed.InspirationStorage
import unnamed.PageSettings
import unnamed.PersonalizedVideosAction
import unnamed.PersonalizedVideosRepository
import unnamed.PersonalizedVideosState
import unnamed.PreferenceStore
import unnamed.VideoSourceFactory

/**
 * Initial state restores the saved video position (0 when none is stored) and asks for login when
 * no registered user exists at construction.
 */
class PersonalizedVideosViewModel(
  val userSession: PersonalizedVideosRepository,
  val storage: InspirationStorage,
  val connectivityMonitor: ConnectivityMonitor,
) : BaseViewModel<PersonalizedVideosState, PersonalizedVideosAction>(
  PersonalizedVideosState(
    currentIndex = (storage.preferenceStore as PreferenceStore).preferences.getInt("KEY_INSPIRATION_VIDEO_INDEX", 0),
    isConnected = true,
    isLoading = true,
    requiresLogin = !hasRegiInfo(userSession),
  )
) {
  var pagedVideos: Job? = null
  var connectivityState: Job? = null
  var pagerInitialized: Boolean = false
  val pagingDataSource: MutableStateFlow<v<Any>> = MutableStateFlow(f.b())
  val pagingDataFlow: StateFlow<v<Any>> = pagingDataSource

  override suspend fun processAction(action: PersonalizedVideosAction) {
    // Every action hides the hint; nothing else in the action is read.
    _stateFlow.update { it.copy(showHint = false) }
  }

  override fun onError(throwable: Throwable) {
  }

  /**
   * Without a registered user this only flags login and leaves any running pager job as it is.
   */
  fun initializePager(initialVideoId: String?, isRefresh: Boolean) {
    if (!hasRegiInfo(userSession)) {
      _stateFlow.update { it.copy(requiresLogin = true) }
      return
    }
    _stateFlow.update { it.copy(requiresLogin = false) }
    if (initialVideoId != null) {
      // Starting from a specific video resets the saved position.
      (storage.preferenceStore as PreferenceStore).putInt(0, "KEY_INSPIRATION_VIDEO_INDEX")
      _stateFlow.update { it.copy(currentIndex = 0) }
    }
    // Cancel before collecting again so two pagers never both write into pagingDataSource.
    pagedVideos?.cancel()
    val nytSCookieHeader = currentRegiInfo(userSession)?.nytSCookieHeader
    // A user with regi info but no cookie header gets an empty flow, so pagingDataSource keeps its
    // last value.
    val pagingFlow: Flow<v<Any>> = if (nytSCookieHeader != null) {
      val pager = u(
        PageSettings(24, 5, 0, 40),
        InspirationRemoteMediator(userSession.client, userSession.database, userSession.remoteKeys, nytSCookieHeader, initialVideoId, isRefresh),
        VideoSourceFactory(14, userSession),
      )
      FlowAdapter(pager.a, 13)
    } else {
      emptyFlow()
    }
    pagedVideos = f.a(pagingFlow, viewModelScope)
      .onEach { pagingData -> pagingDataSource.value = pagingData }
      .launchIn(viewModelScope)
    pagerInitialized = true
  }

  /**
   * Only the first call starts collecting. Later calls return while connectivityState is set, even
   * after that job has finished.
   */
  fun listenForConnectivityStatus() {
    if (connectivityState != null) {
      return
    }
    val statusFlow = (connectivityMonitor as NetworkConnectivityObserver).statusFlow
    connectivityState = statusFlow
      .onEach { isConnected -> _stateFlow.update { it.copy(isConnected = isConnected) } }
      .launchIn(scope())
  }

  companion object {
    private fun hasRegiInfo(repository: PersonalizedVideosRepository): Boolean {
      return currentRegiInfo(repository) != null
    }

    private fun currentRegiInfo(repository: PersonalizedVideosRepository): RegiInfo? {
      // Any user that is not a CookingAppRegiUser counts as signed out.
      val user = repository.userSource.userEvents.value as? CookingAppRegiUser
      return user?.regiInfo
    }
  }
}
