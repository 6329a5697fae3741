package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.State
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel
import kotlinx.coroutines.delay
import unnamed.ApplyResultCounts
import unnamed.RecipeBoxTags
import unnamed.SetResultCountLoading
import unnamed.SetResultCount

internal suspend fun RecipeBoxViewModel.updatePreviewCounts(
    fragment: SharedFolderFragment,
    filtersState: State<RecipeBoxTags>,
) {
    // As on a folder's page: no preview while a non-default selection waits with a picked sort.
    val needsPreview =
        filtersState.value.isDefault() || filtersState.value.pendingSortKey == null
    // With the sheet closed or no preview needed, only the loading flag is cleared.
    if (!filtersState.value.isSheetOpen || !needsPreview) {
        fragment.folderViewModel.submitAction(SetResultCountLoading(false))
        return
    }
    fragment.folderViewModel.submitAction(SetResultCountLoading(true))
    // Debounce quick successive selection changes.
    delay(300)

    // Read after the delay, so the latest selection is counted.
    val selectedSurfacedFilters: List<PillTag> = filtersState.value.sections
        .flatMap { it.tags }
        .filter { it.pillStatus == PillStatus.SELECTED }

    val counts = previewFilterCounts(selectedSurfacedFilters)

    // Null counts keep the previous numbers, but loading is still cleared below.
    if (counts != null) {
        fragment.folderViewModel.submitAction(
            SetResultCount(
                counts.totalCount
            )
        )
        fragment.folderViewModel.submitAction(
            ApplyResultCounts(
                counts.tagCounts
            )
        )
    }

    // Not reached if the coroutine is cancelled. The restarted run then sets the flag again.
    fragment.folderViewModel.submitAction(SetResultCountLoading(false))
}
