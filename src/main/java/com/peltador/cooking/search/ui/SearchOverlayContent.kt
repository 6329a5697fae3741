package com.peltador.cooking.search.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.cooking.features.autocomplete.composable.AutoCompleteAutoSuggestList
import com.peltador.cooking.features.recent.composable.RecentSearchList
import unnamed.AppTheme
import unnamed.SearchOverlay

/**
 * The overlay over the search results while the search field has focus (the readable form of the
 * first commit's SearchOverlayContent.java): with an empty query the recent searches, a tapped one
 * searched again and its remove icon removing it; else the completions and hits that the
 * autocomplete found for this query (none while they are for another one), a tapped completion
 * searched and a tapped hit opened. A search leaves the overlay through [onDismiss].
 */
@Composable
fun SearchOverlayContent(modifier: Modifier, query: String, searchOverlay: SearchOverlay, onDismiss: () -> Unit) {
    val backgroundColor = AppTheme.colors.background
    Box(modifier) {
        if (query.isEmpty()) {
            RecentSearchList(
                itemsRecent = searchOverlay.recentSearches,
                onItemClicked = { recent ->
                    onDismiss()
                    searchOverlay.onSearchSelected(recent)
                },
                onRemoveClicked = searchOverlay.onRecentSearchDeleted,
                onDismiss = onDismiss,
            )
        } else {
            // Completions and hits only apply when they were loaded for the current query.
            val queryMatches = searchOverlay.autocompleteQuery.equals(query.trim(), ignoreCase = true)
            AutoCompleteAutoSuggestList(
                backgroundColor = backgroundColor,
                searchQuery = query,
                completions = if (queryMatches) searchOverlay.completions else emptyList(),
                suggestions = if (queryMatches) searchOverlay.suggestions else emptyList(),
                onCompletionSelected = { completion ->
                    onDismiss()
                    searchOverlay.onSearchSelected(completion)
                },
                onSuggestionSelected = searchOverlay.onSuggestionSelected,
                onDismiss = onDismiss,
            )
        }
    }
}
