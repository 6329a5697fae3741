package com.peltador.cooking.search.ui

import unnamed.Controller
import unnamed.FilterState

/**
 * Clears focus while the filter components are dismissing.
 */
internal suspend fun syncFocusOnFilterClose(
    filterComponentsState: FilterState,
    focusManager: Controller,
) {
    // This only ever clears focus, never grants it; when not dismissing, focus is left untouched.
    if (filterComponentsState.isDismissing) {
        focusManager.setFocus(hasFocus = false)
    }
}
