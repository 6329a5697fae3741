/*
 * Holds the recipe box search screen's state and turns SearchAction values into state updates and
 * paged results. processAction rewrites RecipeBoxSearchState through stateFlow. Any action that
 * needs results calls createPager, which cancels the running search and starts a new Pager whose
 * pages are pushed into pagingDataState for the screen. searchJob is shared by createPager,
 * NewSearch and ClearSearchAction, so at most one pager collection runs at a time.
 * previewFilterCounts asks the repository directly without touching the pager. subscribeToChanges
 * and loadCollection share subscriptionJob, so only the latest of them re-runs the search when its
 * flow emits.
 */
package com.peltador.cooking.recipebox.search.domain.mvi

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.features.filters.ui.util.PillTag
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import unnamed.ClearSearchAction
import unnamed.FilterPreview
import unnamed.FiltersChanged
import unnamed.LoadingChanged
import unnamed.NewSearch
import unnamed.RecipeBoxSearchState
import unnamed.SearchAction
import unnamed.SearchSubmitted
import unnamed.SearchSortChanged
import unnamed.filterTagsToSet
import unnamed.findCookTimesTag
import unnamed.findRatingsTag

/**
 * Starts with no query and submitted false, so FiltersChanged, SearchSortChanged and
 * loadCollection changes start no search until a query has been submitted.
 */
class RecipeBoxSearchViewModel(
    val repository: SearchSavedRecipesRepository,
    scope: CoroutineDispatcher,
) : BaseViewModel<RecipeBoxSearchState, SearchAction>(
    initialState = RecipeBoxSearchState(
        query = null,
        searchText = null,
        token = null,
        isLoading = true,
        pageIndex = 0,
        submitted = false,
        cookTime = null,
        rating = null,
        filterTags = emptySet(),
        sort = RecipeBoxSort.MostRecent,
        filterCounts = emptyMap(),
    ),
    dispatcher = scope
) {

    /**
     * Starts empty, and NewSearch and ClearSearchAction reset it to empty so old results vanish at
     * once; createPager's collector replaces it with each new PagingData.
     */
    private val pagingDataState: MutableStateFlow<PagingData<RecipeBoxRecipe>> =
        MutableStateFlow(PagingData.empty())

    /** The results' pages, as the search page shows them. */
    val pagedRecipes = pagingDataState.asStateFlow()

    /** The state as the search page reads it. */
    val uiState get() = readOnlyState

    override suspend fun processAction(action: SearchAction) {
        when (action) {
            is NewSearch -> {
                // NewSearch only records the typed text and token; query is cleared and submitted
                // set false, so no pager runs until SearchSubmitted.
                searchJob?.cancel()
                pagingDataState.value = PagingData.empty()
                stateFlow.update {
                    it.copy(
                        searchText = action.searchText,
                        token = action.token,
                        query = null,
                        submitted = false,
                    )
                }
            }

            is SearchSubmitted -> {
                // The query is stored here as well as passed to createPager, so later
                // FiltersChanged and SearchSortChanged actions see it and can search again.
                stateFlow.update {
                    it.copy(
                        searchText = action.searchText,
                        token = action.token,
                        query = action.query,
                        submitted = true,
                    )
                }
                createPager(action.searchText, action.query)
            }

            is ClearSearchAction -> {
                // Unlike NewSearch, the token is kept, and textFocused is taken from the action.
                searchJob?.cancel()
                pagingDataState.value = PagingData.empty()
                stateFlow.update {
                    it.copy(searchText = null, query = null, submitted = false, textFocused = action.textFocused)
                }
            }

            is LoadingChanged -> {
                stateFlow.update { it.copy(isLoading = action.isLoading) }
            }
            is FiltersChanged -> {
                // The tags are kept as a set, so the same pills in a different order do not count
                // as a change below.
                val filterTagsTemp = action.filters
                val incomingCookTime = filterTagsTemp.findCookTimesTag()
                val incomingFilterTags = filterTagsTemp.filterTagsToSet()
                val incomingRating = filterTagsTemp.findRatingsTag()

                // Only update the state and search again when cookTime, filter tags or rating
                // actually changed.
                if (stateFlow.value.cookTime != incomingCookTime
                    || stateFlow.value.filterTags != incomingFilterTags
                    || stateFlow.value.rating != incomingRating
                ) {
                    stateFlow.update {
                        it.copy(
                            cookTime = incomingCookTime,
                            rating = incomingRating,
                            filterTags = incomingFilterTags
                        )
                    }
                    // With no submitted query, the new filters are only stored. The search text
                    // used comes from the action, not from state.
                    val currentQuery = stateFlow.value.query
                    if (!currentQuery.isNullOrBlank()) {
                        createPager(action.searchText, currentQuery)
                    }
                }
            }
            is SearchSortChanged -> {
                // Sort is stored even when unchanged, and a null or blank query skips the new
                // search.
                stateFlow.update { it.copy(sort = action.sort) }
                val searchText = stateFlow.value.searchText
                val currentQuery = stateFlow.value.query
                if (!currentQuery.isNullOrBlank()) {
                    createPager(searchText, currentQuery)
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        // Errors are ignored here.
    }

    private var searchJob: Job? = null
    private var subscriptionJob: Job? = null

    private fun createPager(searchText: String?, query: String?) {
        // Cancelling first stops the old collector, so an earlier, slower search can no longer
        // overwrite pagingDataState; pageIndex then returns to 0 for the fresh pager.
        searchJob?.cancel()
        stateFlow.update { it.copy(pageIndex = 0) }

        // pageSize matches the repository's fixed limit of 48 items per request. cachedIn keeps
        // loaded pages in the search job's scope across collectors.
        val pager = Pager(
            config = PagingConfig(
                pageSize = 48,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 56,
            ),
            pagingSourceFactory = {
                RecipeBoxSearchPagingSource(
                    viewModel = this,
                    searchText = searchText,
                    query = query,
                )
            },
        ).flow
        // searchText and query are fixed into the paging source factory at this call, while this
        // collector writes each PagingData into pagingDataState until the job is cancelled.
        searchJob = viewModelScope.launch {
            pager.cachedIn(this).collect { pagingData ->
                pagingDataState.value = pagingData
            }
        }
    }

    /**
     * Counts what a filter choice would return without applying it. The filters come from the
     * argument, while text, token and collectionId come from current state, and neither state nor
     * the pager changes. Returns null when there is no query or the repository reports an error; a
     * missing totalCount counts as 0. No sortKey is sent, and pageIndex stays at its default of 1.
     */
    suspend fun previewFilterCounts(filters: List<PillTag>): FilterPreview? {
        val currentQuery = stateFlow.value.query
        if (currentQuery.isNullOrBlank()) return null

        val searchText = stateFlow.value.searchText
        val filterTags = filters.filterTagsToSet()
        val cookTime = filters.findCookTimesTag()
        val rating = filters.findRatingsTag()
        val token = stateFlow.value.token

        val searchPage = repository.searchSavedRecipes(
            searchText = searchText,
            query = currentQuery,
            filterTags = filterTags,
            cookTime = cookTime,
            rating = rating,
            authToken = token,
            collectionId = stateFlow.value.collectionId,
        )

        return if (searchPage.error == null) {
            FilterPreview(
                totalCount = searchPage.totalCount ?: 0,
                tags = searchPage.tags
            )
        } else {
            null
        }
    }

    fun subscribeToChanges(recipes: Flow<*>, query: String) {
        // Cancelling the previous subscription, which loadCollection also uses, leaves only one
        // flow driving re-searches.
        subscriptionJob?.cancel()
        subscriptionJob = recipes.onEach {
            // Each emission rebuilds the pager with the query given here, even if the query in
            // state has since changed.
            createPager(stateFlow.value.searchText, query)
        }.launchIn(viewModelScope)
    }

    /**
     * Searches within the folder with collectionId (the whole recipe box when null); each saved
     * recipe change searches the submitted query again.
     */
    fun loadCollection(changes: Flow<*>, collectionId: String?) {
        // Stored before subscribing, so previewFilterCounts searches the same folder.
        stateFlow.update { it.copy(collectionId = collectionId) }
        subscriptionJob?.cancel()
        subscriptionJob = changes.onEach {
            // A null query skips the rebuild, but unlike the other paths, a blank query still
            // starts one.
            stateFlow.value.query?.let { query -> createPager(stateFlow.value.searchText, query) }
        }.launchIn(viewModelScope)
    }
}
