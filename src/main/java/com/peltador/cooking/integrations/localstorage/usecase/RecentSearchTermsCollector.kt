/*
 * Maps each emitted list of recent searches to their search terms and forwards that list
 * downstream; a null list or null entry throws NullPointerException.
 */
package com.peltador.cooking.integrations.localstorage.usecase

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecentSearch

class RecentSearchTermsCollector(
  private val downStream: FlowCollector<List<String>?>,
) : FlowCollector<List<RecentSearch?>?> {

  suspend override fun emit(recentSearches: List<RecentSearch?>?) {
    downStream.emit(recentSearches!!.map { obj: RecentSearch? -> obj!!.searchTerm })
  }
}
