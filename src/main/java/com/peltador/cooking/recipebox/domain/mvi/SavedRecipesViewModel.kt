/*
 * Pages through the saved recipes of one collection, building a new Pager for each collection,
 * sort or filter change and for each emission of an outside change flow. Sort and filters live in
 * state, while the collection id is passed into createPager and captured by its source factory.
 * Actions are handled without a lock. fetchResultCounts runs a single search for a filter preview
 * and touches neither state nor the pager.
 */
package com.peltador.cooking.recipebox.domain.mvi

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.recipebox.domain.RecipeBoxSort
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import unnamed.ApplyFilters
import unnamed.FilterCountPreview
import unnamed.RecipeBoxState
import unnamed.SavedRecipesAction
import unnamed.SelectCollection
import unnamed.SelectFolderSort
import unnamed.filterTagsToSet
import unnamed.findCookTimesTag
import unnamed.findRatingsTag

class SavedRecipesViewModel(
  val repository: SearchSavedRecipesRepository
) : BaseViewModel<RecipeBoxState, SavedRecipesAction>(
  RecipeBoxState(
    isRefreshing = false,
    totalCount = 0,
    cookTime = null,
    rating = null,
    searchFilters = setOf(),
    sort = RecipeBoxSort.MostRecent,
    tagCounts = mapOf()
  )
) {

  val pagingData = MutableStateFlow(PagingData.empty<RecipeBoxRecipe>())
  val cachedPagingData = pagingData.asStateFlow()

  var pagingJob: Job? = null
  var subscriptionJob: Job? = null

  /** The state as the folder's page reads it. */
  val state get() = readOnlyState

  override suspend fun processAction(action: SavedRecipesAction) {

    when (val recipesAction = action) {
      is SelectCollection -> {
        stateFlow.update {
          // Selecting a collection clears isRefreshing and always starts a pager for that
          // collection.
          it.copy(isRefreshing = false)
        }

        createPager(recipesAction.collectionId)
      }

      is SelectFolderSort -> {
        stateFlow.update {
          it.copy(sort = recipesAction.sort)
        }

        // With a null collectionId the new sort is only stored and takes effect the next time a
        // pager is created.
        recipesAction.collectionId?.let { collectionId ->
          createPager(collectionId)
        }

      }

      is ApplyFilters -> {
        stateFlow.update {
          it.copy(
            cookTime = recipesAction.tags.findCookTimesTag(),
            rating = recipesAction.tags.findRatingsTag(),
            searchFilters = recipesAction.tags.filterTagsToSet()
          )
        }
        // As with sort, filters without a collectionId are stored but do not reload anything yet.
        recipesAction.collectionId?.let { collectionId ->
          createPager(collectionId)
        }
      }
    }
  }

  override fun onError(error: Throwable) {
  }

  /**
   * Filters and sort are read from state each time a source is created, but collectionId stays
   * fixed for this pager's lifetime.
   */
  fun createPager(collectionId: String) {
    pagingJob?.cancel()

    stateFlow.update {
      it.copy(totalCount = 0)
    }

    val pager = Pager(
      config = PagingConfig(
        pageSize = 48, prefetchDistance = 5, enablePlaceholders = false
      ),
      initialKey = null,
      pagingSourceFactory = {
        val state = stateFlow.value
        repository.searchSavedRecipesPagingSource(
          tags = state.searchFilters,
          cookTime = state.cookTime,
          sortKey = state.sort.queryValue(),
          collectionId = collectionId,
          rating = state.rating
        ) { count -> stateFlow.update { it.copy(totalCount = count) } }
      }
    )
    // Collection runs in viewModelScope; cachedIn(this) keeps cached pages only as long as this
    // job.
    pagingJob = viewModelScope.launch {
      pager.flow.cachedIn(this).collect { pagingData.value = it }
    }
  }

  /**
   * Returns the total count and tags for the given filters, with a null total mapped to 0. Any
   * error from the repository yields null instead. Sort is not passed to this search.
   */
  suspend fun fetchResultCounts(
    collectionId: String?,
    tags: List<PillTag>
  ): FilterCountPreview? {
    val searchFilters = tags.filterTagsToSet()
    val cookTime = tags.findCookTimesTag()
    val rating = tags.findRatingsTag()
    val searchResult =
      repository.searchSavedRecipes(
        collectionId = collectionId, filterTags = searchFilters, cookTime = cookTime, rating = rating
      )
    return if (searchResult.error == null) {
      FilterCountPreview(searchResult.totalCount ?: 0, searchResult.tags)
    } else {
      null
    }
  }

  /**
   * The collection id is fixed when subscribing, so later emissions rebuild the pager for that
   * collection even if another one was selected afterwards.
   */
  fun subscribeToChanges(changes: Flow<*>, collectionId: String) {
    subscriptionJob?.cancel()
    subscriptionJob = changes.onEach {
      createPager(collectionId)
    }.launchIn(viewModelScope)
  }

}
