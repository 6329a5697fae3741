/*
 * Renders the filter bottom sheet from the view model's state flow and turns each pill, sort and
 * clear event into an action submitted to the view model. Caller callbacks run after their action
 * is submitted, while apply and dismiss go straight to the caller.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.peltador.cooking.features.filters.ui.util.PillTag
import unnamed.ClearSelection
import unnamed.FilterViewModel
import unnamed.PillDeselected
import unnamed.PillRemoved
import unnamed.PillSelected
import unnamed.SetPendingSortKey

@Composable
fun FiltersBottomSheet(
    state: FilterViewModel,
    onSelect: (PillTag) -> Unit = {},
    onChange: (PillTag) -> Unit = {},
    onClear: () -> Unit = {},
    onApply: () -> Unit,
    title: String?,
    onDismiss: () -> Unit
) {

    // Collected as State so the sheet recomposes whenever the view model emits.
    val uiState = state.state.collectAsState()


    // Null when the sort picked (or else the one in force) matches no option.
    val selectedSort = uiState.value.sortOptions.firstOrNull { sort ->
        sort.id == (uiState.value.pendingSortKey ?: uiState.value.sortKey)
    }

    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    // Arguments are positional, so their order must match FilterComponentContent's parameter list.
    FilterComponentContent(
        Modifier.testTag("Filters.BottomSheet"),
        listState,
        uiState.value.sections,
        uiState.value.removableTags,
        { state.submitAction(PillRemoved(it)) },
        {
            state.submitAction(PillSelected(it))
            onSelect(it)
        },
        { id ->
            val pill = uiState.value.sections.flatMap { it.tags }.firstOrNull { it.id == id }
            // If no tag in the current sections has this id, the deselect is still submitted but
            // onChange is skipped.
            state.submitAction(PillDeselected(id))
            pill?.let(onChange)
        },
        {
            // The caller is notified only when the user clears the filters.
            state.submitAction(ClearSelection)
            onClear()
        },
        {
            // The caller puts the picked filters back (FiltersDialogBottomSheetFragment.onDismiss).
            onDismiss()
        },
        uiState.value.sortOptions,
        selectedSort,
        uiState.value.resultCount,
        uiState.value.isLoading,
        { state.submitAction(SetPendingSortKey(it.id)) },
        onApply,
        title
    )
}
