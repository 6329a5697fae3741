package com.peltador.cooking.search.ui

import unnamed.SearchFocusRequester

/**
 * Requests focus for the search field when the overlay asks for it.
 */
internal suspend fun requestSearchFocusIfNeeded(
    overlay: SearchOverlay,
    searchFocusRequester: SearchFocusRequester,
) {
    // shouldRequestFocus is a function, so it is evaluated anew on every call.
    if (overlay.shouldRequestFocus.invoke()) {
        searchFocusRequester.requestFocus()
    }
}
