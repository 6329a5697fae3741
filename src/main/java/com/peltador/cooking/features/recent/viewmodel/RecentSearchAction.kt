/*
 * A sealed set of two actions: delete one search query, or clear searches.
 */
package com.peltador.cooking.features.recent.viewmodel

sealed class RecentSearchAction : unnamed.ViewAction {
    data class DeleteSearchQuery(val query: String) : RecentSearchAction()
    /**
     * Not a data class, so two instances are never equal.
     */
    class ClearSearches : RecentSearchAction()
}
