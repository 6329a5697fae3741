/*
 * Turns off the shared filter-listener flag when the query changes while results are loaded. The
 * apply effect's next run then only turns the flag back on.
 */
package com.peltador.cooking.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peltador.cooking.search.SearchResultsState
import com.peltador.cooking.search.SearchUiState
import unnamed.MutableValue

@Composable
internal fun FilterListenerReset(
    state: SearchUiState,
    shouldHandleFilterListener: MutableValue<Boolean>,
) {
    // Keyed on the query alone, so a later change to dataState by itself does not rerun this
    // check.
    LaunchedEffect(state.query) {
        // Disarm the filter listener once results have loaded.
        if (state.dataState is SearchResultsState.Loaded) {
            shouldHandleFilterListener.value = false
        }
    }
}
