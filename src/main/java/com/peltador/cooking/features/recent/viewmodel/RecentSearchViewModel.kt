package com.peltador.cooking.features.recent.viewmodel

import androidx.room.util.performSuspending

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDao
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDaoImpl
import com.peltador.cooking.integrations.subauth.RecentSearchCookingSubauthClient

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.RecentSearchAction
import unnamed.RecentSearchRepository
import unnamed.RecentSearchState
import unnamed.RecentSearchStatement

class RecentSearchViewModel(val repository: RecentSearchRepository) :
  BaseViewModel<RecentSearchState, RecentSearchAction>(RecentSearchState(emptyList())) {

  /**
   * Each stored-search emission replaces the whole list for as long as scope() is active.
   */
  init {
    scope().launch {
      repository.observeRecentSearches().collect { searches ->
        _stateFlow.update { it.copy(searches = searches) }
      }
    }
  }

  override suspend fun processAction(action: RecentSearchAction) {
    val query = action.query
    val dao: RecentSearchDao = repository.database.recentSearchDao()
    val client = repository.subauthClient as RecentSearchCookingSubauthClient
    val regiId = client.requireRegiUser().regiInfo.regiId
    // Stores the search for the signed-in user inside a write transaction.
    performSuspending((dao as RecentSearchDaoImpl).db, false, true, RecentSearchStatement(regiId, query, 4))
  }

  /**
   * Any reported failure empties the displayed list.
   */
  override fun onError(throwable: Throwable) {
    _stateFlow.update { it.copy(searches = emptyList()) }
  }
}
