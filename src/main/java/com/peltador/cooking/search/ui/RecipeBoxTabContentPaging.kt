/*
 * Watches a lazy grid and calls onLoadNextPage each time isScrolledToEnd on its layout info
 * changes to true. Repeated values are dropped, the filter collector passes only true, and the
 * inner collector fires the callback.
 */
package com.peltador.cooking.search.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private class RecipeBoxTabContentPaging(
    private val gridState: LazyGridState,
    private val onLoadNextPage: () -> Unit
) {
    // Requests the next page whenever the grid state turns true
    suspend fun collectLoadNextPage() {
        // Collecting a snapshotFlow suspends until the caller's coroutine is cancelled.
        snapshotFlow { gridState.layoutInfo.isScrolledToEnd() }
            .distinctUntilChanged()
            .collect(
                RecipeBoxTabContentFilterCollector(
                    RecipeBoxTabContentCollector(onLoadNextPage)
                )
            )
    }
}
