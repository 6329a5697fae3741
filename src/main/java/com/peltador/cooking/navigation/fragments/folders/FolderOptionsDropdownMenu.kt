package com.peltador.cooking.navigation.fragments.folders

import androidx.compose.runtime.MutableState

/**
 * Hides the sort options of the folder options dropdown menu once the menu is collapsed.
 *
 * @param expanded `true` if the dropdown menu is visible, else `false`
 * @param showSortOptions local state indicating if the sort radio options should be shown in the dropdown menu
 */
internal fun hideSortOptionsWhenCollapsed(expanded: Boolean, showSortOptions: MutableState<Boolean>) {
    // Only resets on collapse and leaves the state untouched while expanded, so the sort options
    // reopen hidden.
    if (!expanded) showSortOptions.value = false
}
