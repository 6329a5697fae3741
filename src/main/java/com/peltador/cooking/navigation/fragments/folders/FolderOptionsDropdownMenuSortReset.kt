package com.peltador.cooking.navigation.fragments.folders

import androidx.compose.runtime.MutableState

/**
 * Hides the sort options within [FolderOptionsDropdownMenu]
 * once the menu is no longer expanded.
 */
internal fun resetSortOptions(
    expanded: Boolean,
    showSortOptions: MutableState<Boolean>,
) {
    // While the menu is expanded, the current sort-options visibility is left unchanged.
    if (!expanded) {
        showSortOptions.value = false
    }
}
