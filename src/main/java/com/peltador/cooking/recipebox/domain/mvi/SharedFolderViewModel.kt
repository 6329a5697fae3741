package com.peltador.cooking.recipebox.domain.mvi

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.paging.SavedRecipesPagingSource
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository.SourcePage
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApplyFilters
import unnamed.FilterCounts
import unnamed.LoadFolder
import unnamed.RecipeBoxAction
import unnamed.RecipeBoxState
import unnamed.SearchScope
import unnamed.SortSelected
import unnamed.SubAuthClient
import unnamed.selectedCookTime
import unnamed.selectedPageLimit
import unnamed.selectedTags

/**
 * Shared folder screen state. Actions run one at a time under the mutex, and results are published
 * through resultState.
 */
class SharedFolderViewModel(
    private val repository: SearchSavedRecipesRepository,
    private val searchScope: SubAuthClient,
    scope: SearchScope,
) : BaseViewModel<RecipeBoxState, RecipeBoxAction>(
    initialState = RecipeBoxState(
        folderId = "",
        ownerId = "",
        null,
        0,
        null,
        null,
        emptySet(),
        RecipeBoxSort.MostRecent,
        emptyMap(),
    ),
    scope = scope,
) {
    private var pagingJob: Job? = null
    /**
     * Holds (folderId, ownerId) from the first LoadFolder. While it is null, no pager is built and
     * previewFilterCounts returns null.
     */
    private var stateQuery: Pair<String, String>? = null

    private val _result: MutableStateFlow<PagingData<Any>> =
        MutableStateFlow(PagingData.empty())
    val resultState: StateFlow<PagingData<Any>> = _result.asStateFlow()

    private val actions = Channel<RecipeBoxAction>(Channel.BUFFERED)
    val events = actions.receiveAsFlow()
    val initialized = AtomicBoolean()

    private val mutex = Mutex()

    override fun onError(throwable: Throwable) {
    }

    private fun createPager() {
        // Nothing to page until a folder has been loaded.
        val (folderId, ownerId) = stateQuery ?: return
        // Stops the previous collection so an older pager can no longer overwrite _result.
        pagingJob?.cancel()
        // Clears the old total until the new source reports its own count.
        stateFlow.update { it.copy(count = 0) }
        pagingJob = Pager(
            PagingConfig(
                pageSize = 48,
                prefetchDistance = 5,
                enablePlaceholders = false,
            ),
        ) {
            // Read when each source is created, so a refresh uses the filters current at that
            // moment.
            val state = stateFlow.value
            SavedRecipesPagingSource(
                query = folderId,
                folderId = folderId,
                repository = repository,
                selectedFilters = state.tags,
                sort = state.cookTime,
                onCountLoaded = { count -> stateFlow.update { it.copy(count = count) } },
                onTagsLoaded = {},
                sourcePage = SourcePage.RECIPE_BOX,
                pageLimit = state.rating,
                ownerId = ownerId
            )
        }.flow.cachedIn(viewModelScope).onEach {
            _result.value = it
        }.launchIn(viewModelScope)
    }

    override suspend fun processAction(action: RecipeBoxAction) {
        handleAction(action)
    }

    private suspend fun handleAction(action: RecipeBoxAction) {
        // Serializes state checks, stateQuery and pagingJob replacement across concurrent actions.
        mutex.withLock {
            when (action) {
                is ApplyFilters -> {
                    val cookTime = selectedCookTime(action.filters)
                    val tags = selectedTags(action.filters)
                    val pageLimit = selectedPageLimit(action.filters)
                    val state = stateFlow.value
                    // Only reload when the filters actually changed.
                    if (state.cookTime != cookTime
                        || state.tags != tags
                        || state.rating != pageLimit
                    ) {
                        stateFlow.update {
                            it.copy(cookTime = cookTime, rating = pageLimit, tags = tags)
                        }
                        createPager()
                    }
                }
                is LoadFolder -> {
                    // Later LoadFolder actions are ignored, so the folder stays fixed for this
                    // instance.
                    if (stateQuery == null) {
                        stateQuery = Pair(action.folderId, action.ownerId)
                        createPager()
                    }
                }
                is SortSelected -> {
                    // Rebuilds the pager even when the same sort is chosen again.
                    stateFlow.update { it.copy(sort = action.sort) }
                    createPager()
                }
            }
        }
    }

    // Counts the results the given filters would yield without applying them.
    suspend fun previewFilterCounts(filters: ArrayList<*>): FilterCounts? {
        // Uses the same folder and owner as the live pager without touching state or the pager.
        val (folderId, ownerId) = stateQuery ?: return null
        val tags = selectedTags(filters)
        val cookTime = selectedCookTime(filters)
        val pageLimit = selectedPageLimit(filters)
        val data = repository.searchSavedRecipes(
            query = folderId,
            selectedFilters = tags,
            sort = cookTime,
            pageLimit = pageLimit,
            ownerId = ownerId,
        )
        if (data.error == null) {
            // A missing count is reported as 0. Any error gives null, not zero counts.
            return FilterCounts(data.count ?: 0, data.tags)
        }
        return null
    }
}
