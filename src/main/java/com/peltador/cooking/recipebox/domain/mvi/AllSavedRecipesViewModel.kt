/*
 * Runs a paged search over all saved recipes and rebuilds the pager whenever filters, sort or an
 * outside change signal arrive. Actions pass through a mutex, so the state update and pager swap
 * for one action finish before the next action starts. createPager cancels the previous collection
 * job, sets totalCount to 0, and builds a pager whose source reads the current state each time a
 * source is created. That source's count callback writes totalCount back into state. Each emitted
 * page is cached in the job's scope and published to pagingData, which readers see through
 * cachedPagingData.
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
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import unnamed.AllSavedRecipesAction
import unnamed.AllSavedRecipesState
import unnamed.ApplyRecipeBoxFilters
import unnamed.SelectSort
import unnamed.StartPaging
import unnamed.filterTagsToSet
import unnamed.findCookTimesTag
import unnamed.findRatingsTag

class AllSavedRecipesViewModel(
  val repository: SearchSavedRecipesRepository
) : BaseViewModel<AllSavedRecipesState, AllSavedRecipesAction>(
  AllSavedRecipesState(
    totalCount = 0,
    cookTime = null,
    rating = null,
    searchFilters = setOf(),
    sort = RecipeBoxSort.MostRecent,
    filterCounts = mapOf()
  )
) {

  /**
   * Starts as empty paging data, so collectors have a value before the first pager emits.
   */
  val pagingData = MutableStateFlow(PagingData.empty<RecipeBoxRecipe>())
  val cachedPagingData = pagingData.asStateFlow()

  /**
   * Stays non-null once any pager has started, because cancelling does not clear it; StartPaging
   * treats null as "no pager yet".
   */
  var pagingJob: Job? = null
  var subscriptionJob: Job? = null

  val mutex = Mutex()

  override suspend fun processAction(action: AllSavedRecipesAction) = handleAction(action)

  override fun onError(error: Throwable) {
  }

  suspend fun handleAction(action: AllSavedRecipesAction) {
    // The lock keeps the filter comparison and the pager replacement of one action from
    // interleaving with another action's.
    mutex.withLock {
      when (action) {
        is StartPaging -> if (pagingJob == null) createPager()

        is ApplyRecipeBoxFilters -> {
          // The tags are split into cook time, rating and the remaining filter set. If all three
          // equal the stored values and a pager exists, nothing reloads; if no pager exists yet,
          // one is created even for unchanged filters.
          val cookTime = action.tags.findCookTimesTag()
          val rating = action.tags.findRatingsTag()
          val searchFilters = action.tags.filterTagsToSet()
          val state = stateFlow.value
          val filtersUnchanged = cookTime == state.cookTime && rating == state.rating &&
            searchFilters == state.searchFilters
          // Nothing to reload while a pager is already running for the same filters.
          if (pagingJob != null && filtersUnchanged) return
          // State must be written before createPager, because the paging source factory reads
          // stateFlow.value rather than these locals.
          stateFlow.update {
            it.copy(cookTime = cookTime, rating = rating, searchFilters = searchFilters)
          }
          createPager()
        }

        is SelectSort -> {
          stateFlow.update {
            it.copy(sort = action.sort)
          }
          createPager()
        }
      }
    }
  }

  fun createPager() {
    // Cancelling stops the old collect, so pages built from earlier filters cannot overwrite
    // pagingData after the new pager starts.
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
          rating = state.rating
        ) { count -> stateFlow.update { it.copy(totalCount = count) } }
      }
    ).flow
    // cachedIn(this) ties the cache to this job, so cancelling the job also drops its cached
    // pages.
    pagingJob = viewModelScope.launch {
      pager.cachedIn(this).collect { pagingData.value = it }
    }
  }

  /**
   * Every emission of changes, whatever its value, rebuilds the pager from current state;
   * cancelling first leaves a single subscription driving rebuilds.
   */
  fun subscribeToChanges(changes: Flow<*>) {
    subscriptionJob?.cancel()
    subscriptionJob = changes.onEach {
      createPager()
    }.launchIn(viewModelScope)
  }
}
