package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.State
import unnamed.ApplyResultCounts
import unnamed.SharedFolderState
import unnamed.RecipeBoxTags
import unnamed.SetResultCount

internal fun SharedFolderFragment.showResultCounts(
    filtersState: State<RecipeBoxTags>,
    state: State<SharedFolderState>,
    isPagingRefreshing: Boolean
) {
    // Skipped while the sheet is open, while no filter is applied or during a refresh. This keeps
    // committed counts from overwriting preview counts.
    if (filtersState.value.isSheetOpen || filtersState.value.isDefault() || isPagingRefreshing) {
        return
    }
    folderViewModel.submitAction(SetResultCount(state.value.totalCount))
    folderViewModel.submitAction(ApplyResultCounts(state.value.filterCounts))
}
