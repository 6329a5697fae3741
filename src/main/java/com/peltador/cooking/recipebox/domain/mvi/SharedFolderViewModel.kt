package com.peltador.cooking.recipebox.domain.mvi

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApplyFilters
import unnamed.FilterCountPreview
import unnamed.LoadFolder
import unnamed.SharedFolderState
import unnamed.SelectFolderSort
import unnamed.filterTagsToSet
import unnamed.findCookTimesTag
import unnamed.findRatingsTag

/**
 * Shared folder screen state. Actions run one at a time under the mutex, and the folder's recipes
 * are published through pagingData.
 */
class RecipeBoxViewModel(
    private val repository: SearchSavedRecipesRepository,
) : BaseViewModel<SharedFolderState, Any>(SharedFolderState()) {
    private var pagingJob: Job? = null
    /**
     * Holds (collectionId, token) from the first LoadFolder. While it is null, no pager is built and
     * previewFilterCounts returns null.
     */
    private var stateQuery: Pair<String, String>? = null

    val pagingData = MutableStateFlow(PagingData.empty<RecipeBoxRecipe>())

    /** The state as the shared folder page reads it. */
    val state: StateFlow<SharedFolderState> get() = readOnlyState

    private val mutex = Mutex()

    override fun onError(throwable: Throwable) {
    }

    private fun createPager() {
        // Nothing to page until a folder has been loaded.
        val (collectionId, token) = stateQuery ?: return
        // Stops the previous collection so an older pager can no longer overwrite pagingData.
        pagingJob?.cancel()
        // Clears the old total until the new source reports its own count.
        stateFlow.update { it.copy(totalCount = 0) }
        val pager = Pager(
            PagingConfig(
                pageSize = 48,
                prefetchDistance = 5,
                enablePlaceholders = false,
            ),
        ) {
            // Read when each source is created, so a refresh uses the filters current at that
            // moment.
            val state = stateFlow.value
            repository.searchSavedRecipesPagingSource(
                tags = state.searchFilters,
                cookTime = state.cookTime,
                sortKey = state.sort.queryValue(),
                collectionId = collectionId,
                rating = state.rating,
                token = token,
                onFolderLoaded = { page ->
                    stateFlow.update {
                        it.copy(title = page.name.orEmpty(), description = page.description.orEmpty(), shareLink = page.shareLink)
                    }
                },
            ) { count -> stateFlow.update { it.copy(totalCount = count) } }
        }.flow
        pagingJob = viewModelScope.launch {
            pager.cachedIn(this).collect { pagingData.value = it }
        }
    }

    override suspend fun processAction(action: Any) {
        handleAction(action)
    }

    private suspend fun handleAction(action: Any) {
        // Serializes state checks, stateQuery and pagingJob replacement across concurrent actions.
        mutex.withLock {
            when (action) {
                is ApplyFilters -> {
                    val cookTime = action.tags.findCookTimesTag()
                    val tags = action.tags.filterTagsToSet()
                    val rating = action.tags.findRatingsTag()
                    val state = stateFlow.value
                    // Only reload when the filters actually changed.
                    if (state.cookTime != cookTime
                        || state.searchFilters != tags
                        || state.rating != rating
                    ) {
                        stateFlow.update {
                            it.copy(cookTime = cookTime, rating = rating, searchFilters = tags)
                        }
                        createPager()
                    }
                }
                is LoadFolder -> {
                    // Later LoadFolder actions are ignored, so the folder stays fixed for this
                    // instance.
                    if (stateQuery == null) {
                        stateQuery = Pair(action.collectionId, action.token)
                        createPager()
                    }
                }
                is SelectFolderSort -> {
                    // Rebuilds the pager even when the same sort is chosen again.
                    stateFlow.update { it.copy(sort = action.sort) }
                    createPager()
                }
            }
        }
    }

    // Counts the results the given filters would yield without applying them.
    suspend fun previewFilterCounts(filters: List<PillTag>): FilterCountPreview? {
        // Uses the same folder and token as the live pager without touching state or the pager.
        val (collectionId, token) = stateQuery ?: return null
        val data = repository.searchSavedRecipes(
            filterTags = filters.filterTagsToSet(),
            cookTime = filters.findCookTimesTag(),
            rating = filters.findRatingsTag(),
            authToken = token,
            collectionId = collectionId,
        )
        if (data.error == null) {
            // A missing count is reported as 0. Any error gives null, not zero counts.
            return FilterCountPreview(data.totalCount ?: 0, data.tags)
        }
        return null
    }
}
