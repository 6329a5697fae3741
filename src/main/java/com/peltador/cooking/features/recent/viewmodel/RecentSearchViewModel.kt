/*
 * Keeps the recent-search list in state from the session store's stream of searches. It handles
 * delete actions through the recent-search dao, using the signed-in user's regi id, and empties
 * the list on any error.
 */
package com.peltador.cooking.features.recent.viewmodel

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.integrations.localstorage.dao.RecentSearchDao
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.LocalSessionStore
import unnamed.RecentSearchState

class RecentSearchViewModel(val repository: LocalSessionStore) :
  BaseViewModel<RecentSearchState, RecentSearchAction>(RecentSearchState(emptyList())) {

  /**
   * Each stored-search emission replaces the whole list for as long as viewModelScope is active.
   */
  init {
    viewModelScope.launch {
      repository.observeRecentSearches().collect { searches ->
        stateFlow.update { it.copy(searches = searches) }
      }
    }
  }

  override suspend fun processAction(action: RecentSearchAction) {
    // The regi id is resolved before the action is matched, so requireRegiUser runs for
    // ClearSearches as well.
    val dao: RecentSearchDao = repository.database.recentSearchDao()
    val client = repository.subAuthClient as CookingSubauthClientImpl
    val regiId = client.requireRegiUser().regiInfo.regiId
    // Removes the signed-in user's search, or every stored search.
    when (action) {
      is RecentSearchAction.DeleteSearchQuery -> dao.deleteSearch(regiId, action.query)
      is RecentSearchAction.ClearSearches -> dao.clearSearches()
    }
  }

  /**
   * Any error replaces the shown searches with an empty list.
   */
  override fun onError(throwable: Throwable) {
    stateFlow.update { it.copy(searches = emptyList()) }
  }
}
