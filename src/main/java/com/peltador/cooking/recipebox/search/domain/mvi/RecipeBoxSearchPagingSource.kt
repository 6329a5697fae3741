/*
 * Feeds the Paging library numbered pages of saved recipes for one search. Each load reads the
 * view model's state at the moment it runs, so filters, cook time, sort, rating, token and folder
 * changed later apply only to later loads, and each successful page writes its index and total
 * back into that same state.
 */
package com.peltador.cooking.recipebox.search.domain.mvi

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import com.peltador.cooking.recipebox.paging.DomainErrorException
import kotlinx.coroutines.flow.update

/**
 * The pages, numbered from 1, of the saved recipes matching a recipe box search, narrowed by the
 * view model's filters, sort, folder and share token; each page reports the total to the state.
 */
class RecipeBoxSearchPagingSource(
    private val viewModel: RecipeBoxSearchViewModel,
    private val searchText: String?,
    private val query: String?,
) : PagingSource<Int, RecipeBoxRecipe>() {

    /**
     * Null makes every refresh start again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RecipeBoxRecipe>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeBoxRecipe> {
        val page = params.key ?: 1
        val state = viewModel.stateFlow.value
        // A null query is sent as an empty string, while searchText goes through as it is.
        val result = viewModel.repository.searchSavedRecipes(
            searchText = searchText,
            query = query.orEmpty(),
            pageIndex = page,
            filterTags = state.filterTags,
            cookTime = state.cookTime,
            sortKey = state.sort.queryValue(),
            rating = state.rating,
            authToken = state.token,
            collectionId = state.collectionId,
        )
        val error = result.error
        // On failure the state's page index and total are left as they were.
        if (error != null) return LoadResult.Error(DomainErrorException(error))
        // A page without a total keeps the old one: a null totalCount with 42 stored leaves 42.
        viewModel.stateFlow.update { it.copy(pageIndex = page, totalCount = result.totalCount ?: it.totalCount) }
        return LoadResult.Page(
            data = result.collectables,
            prevKey = if (page == 1) null else page - 1,
            nextKey = result.next,
        )
    }
}
