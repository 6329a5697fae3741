package com.peltador.cooking.search

import kotlinx.coroutines.sync.Mutex
import com.peltador.cooking.search.SearchResultsState.Loaded
import unnamed.Logger
import unnamed.SearchRequest

/**
 * Request-guarded grid page appending.
 *
 * Threading model: [loadNextPage] acquires loadMutex via tryLock—if contended, it returns false
 * immediately (load already in progress). The next page is fetched for the exact grid request
 * and its endCursor.
 *
 * Stale-load guard: after awaiting the fetch, the append re-checks that gridQuery and the
 * endCursor are unchanged inside a compare-and-set loop—if either changed (query re-submitted,
 * or another append landed), the result is dropped.
 */
class GridPager(private val viewModel: SearchViewModel) {
    /**
     * Read outside any lock by both methods, so a write from another thread must be visible at
     * once.
     */
    @Volatile
    var gridQuery: SearchRequest? = null

    /**
     * loadNextPage holds this across the whole fetch, so at most one page load runs at a time.
     */
    private val loadMutex = Mutex()

    /**
     * Fetches the page after [cursor] for [gridRequest] and appends its items to the loaded grid.
     *
     * The append is committed only if the grid is still loaded, its endCursor still equals
     * [cursor] and gridQuery still equals [gridRequest]; otherwise the state is left unchanged.
     * Returns whether the page was appended.
     */
    suspend fun fetchAndAppend(gridRequest: SearchRequest, cursor: String): Boolean {
        // A null result means the fetch failed. The loop below still runs, leaves the state
        // unchanged and returns false.
        val appended = viewModel.searchRepository.gridSearch(
            gridRequest.query,
            gridRequest.sort,
            gridRequest.filter,
            cursor,
        ) ?: run {
            Logger.debug("Search grid next page failed for '${gridRequest.query}'")
            null
        }

        val stateFlow = viewModel.stateFlow
        var didAppend: Boolean
        // compareAndSet fails if any other update landed after the read. The checks then re-run
        // against the fresh value instead of overwriting it.
        do {
            val value = stateFlow.value
            // Accept the append only if the grid request and cursor still match the ones fetched for;
            // a late result for a superseded query or an already moved cursor is dropped.
            val state = value.dataState
            val dataState = state as? Loaded
            val gridPage = (dataState?.grid as? GridLoaded)
            val capturedState =
                appended != null && gridPage != null && dataState != null &&
                    dataState.endCursor == cursor && gridQuery == gridRequest
            // Append the items and take hasNextPage and endCursor from the fetched page.
            // Otherwise keep the state unchanged.
            val newState = if (capturedState && appended != null && gridPage != null && dataState != null) {
                val gridResult = gridPage.page
                val mergedPage = gridResult.copy(items = gridResult.items + appended.items)
                // The state's hasNextPage and endCursor come from the fetched page. For example,
                // loading from "c1" with 20 items plus 20 fetched with endCursor "c2" gives 40
                // items and endCursor "c2", so a late result for "c1" no longer matches.
                value.copy(
                    dataState = dataState.copy(
                        grid = GridLoaded(mergedPage),
                        hasNextPage = appended.hasMore,
                        endCursor = appended.endCursor,
                    ),
                )
            } else {
                // compareAndSet with the unchanged value succeeds unless the state moved, in which
                // case the checks repeat.
                value
            }
            didAppend = capturedState
        } while (!stateFlow.compareAndSet(value, newState))
        return didAppend
    }

    /**
     * Loads and appends the next grid page. Reads the snapshot inside the mutex. Returns true if
     * a page was appended, false if contended, no grid request, no loaded grid, no next page, or
     * the append was dropped.
     */
    suspend fun loadNextPage(): Boolean {
        // tryLock is non-suspending: if a load is already in flight, return immediately. The
        // snapshot is read inside the lock so that two callers never fetch from the same cursor.
        if (!loadMutex.tryLock()) return false
        try {
            // Returning inside try still runs finally, so the lock is always released.
            val gridRequest = gridQuery ?: return false
            val state = viewModel.stateFlow.value.dataState as? Loaded
            val cursor = state
                ?.takeIf { it.grid is GridLoaded && it.hasNextPage }
                ?.endCursor
                ?: return false
            return fetchAndAppend(gridRequest, cursor)
        } finally {
            loadMutex.unlock()
        }
    }
}
