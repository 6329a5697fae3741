package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import unnamed.FilterViewModel

@Composable
fun FiltersBottomSheet(
    state: FilterViewModel,
    onSelect: (PillTag) -> Unit = {},
    onChange: (PillTag) -> Unit = {},
    onClear: () -> Unit = {},
    onApply: () -> Unit,
    title: String,
    onDismiss: () -> Unit
) {

    // Reading uiState.value below recomposes this function on every state emission.
    val uiState = state.state.collectAsState()

    // Notify the caller whenever the state reports that the filters were cleared
    LaunchedEffect(uiState.value.filtersCleared) {
        // The effect restarts only when filtersCleared changes, so a value that stays true calls
        // onClear once.
        if (uiState.value.filtersCleared == true) {
            onClear()
        }
    }

    // Null when selectedSort matches no option label.
    val selectedSort = uiState.value.sortOptions.firstOrNull { sort ->
        sort.label == uiState.value.selectedSort
    }

    val listState = rememberLazyListState()

    FilterComponentContent(
        Modifier.testTag("Filters.BottomSheet"),
        listState,
        uiState.value.availableFilters,
        uiState.value.selectedFilters,
        { state.removeFilter(it) },
        {
            // The view model is updated before the caller's callback runs.
            state.addFilter(it)
            onSelect(it)
        },
        {
            state.replaceFilter(it)
            onChange(it)
        },
        { state.clearFilters() },
        {
            // The view model is told before the caller's onDismiss runs.
            state.onDismiss()
            onDismiss()
        },
        uiState.value.sortOptions,
        selectedSort,
        uiState.value.resultCount,
        uiState.value.isLoading,
        { state.updateSelectedSort(it.label) },
        onApply,
        title
    )
}
