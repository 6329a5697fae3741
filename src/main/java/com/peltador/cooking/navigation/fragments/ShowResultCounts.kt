package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.State
import unnamed.ApplyResultCounts
import unnamed.RecipeBoxState
import unnamed.RecipeBoxTags
import unnamed.SetResultCount

internal fun SharedFolderFragment.showResultCounts(
    filtersState: State<RecipeBoxTags>,
    state: State<RecipeBoxState>,
    isPagingRefreshing: Boolean
) {
    // Skipped while the sheet is open, while changes are pending or during a refresh. This keeps
    // committed counts from overwriting preview counts.
    if (filtersState.value.isFilterSheetOpen || filtersState.value.hasPendingChanges() || isPagingRefreshing) {
        return
    }
    folderViewModel.submitAction(SetResultCount(state.value.resultCount))
    folderViewModel.submitAction(ApplyResultCounts(state.value.tagCounts))
}
