package com.peltador.cooking.search

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import unnamed.Logger
import unnamed.SearchRequest

/**
 * Recipe Box pager: appends the next page to the loaded cards. A page is only appended while
 * the request it was fetched for is still [currentRequest] and the loaded page still expects it.
 */
class RecipeBoxPager(val viewModel: SearchViewModel) {

    /** The Recipe Box request that further pages are loaded for. */
    @Volatile
    var currentRequest: SearchRequest? = null

    /**
     * Guards loadNextPage so at most one page fetch runs at a time. Overlapping calls return at
     * once instead of queueing, so the same page is not requested twice.
     */
    val loadMutex = Mutex()

    suspend fun fetchAndAppend(request: SearchRequest, page: Int) {
        val next = viewModel.searchRepository.searchRecipeBox(
            query = request.query, filter = request.filter, sort = request.sort, page = page,
        )
        // On error the state is left untouched. The loaded page number does not advance, so the
        // next loadNextPage asks for the same page again.
        if (next.error != null) {
            val message = "Recipe Box page $page failed for '${request.query}'"
            Logger.e(message)
            return
        }
        viewModel.stateFlow.update { current ->
            val previous = (current.recipeBox as? SearchLoadState.Loaded)?.model ?: return@update current
            // Drops the result if the request changed or the loaded page moved on during the
            // fetch. update may rerun this lambda, so the check always runs against the latest
            // state.
            if (previous.nextPage == page && currentRequest == request) {
                current.copy(
                    recipeBox = SearchLoadState.Loaded(
                        previous.copy(
                            recipes = previous.recipes + next.recipes,
                            nextPage = next.nextPage,
                        )
                    )
                )
            } else {
                current
            }
        }
    }

    suspend fun loadNextPage() {
        // Skip if a page load is already running.
        if (!loadMutex.tryLock()) return
        try {
            val request = currentRequest
            // Null while the Recipe Box is not loaded, which skips the load.
            val page = (viewModel.stateFlow.value.recipeBox as? SearchLoadState.Loaded)?.model?.nextPage
            if (request == null || page == null) return
            fetchAndAppend(request = request, page = page)
        } finally {
            // Released in finally so that an error or cancellation cannot leave the lock held and
            // block every later load.
            loadMutex.unlock()
        }
    }
}
