/*
 * Pages saved recipes by page index, starting at 1, using a repository search with a fixed query,
 * sort, filters, folder and token. A result carrying an error becomes a load error. Otherwise the
 * total count is reported on every page, while tags, filters and folder details are reported only
 * from page 1.
 */
package com.peltador.cooking.recipebox.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository.SourcePage
import com.peltador.cooking.network.models.recipebox.RecipeBoxRecipe
import unnamed.CookTime
import unnamed.SearchPage

class SavedRecipesPagingSource(
    private val repository: SearchSavedRecipesRepository,
    private val query: String? = null,
    private val sortKey: String? = null,
    private val selectedFilters: Set<String> = emptySet(),
    private val sort: CookTime? = null,
    private val sourcePage: SourcePage,
    private val onCountLoaded: (Int) -> Unit,
    private val onTagsLoaded: (Set<String>) -> Unit = {},
    private val onFiltersLoaded: (Any?) -> Unit = {},
    private val collectionId: String? = null,
    private val rating: Int? = null,
    private val token: String? = null,
    private val onFolderLoaded: (SearchPage) -> Unit = {},
) : PagingSource<Int, RecipeBoxRecipe>() {

    override fun getRefreshKey(state: PagingState<Int, RecipeBoxRecipe>): Int? {
        // Steps from the keys of the page nearest the anchor: a prevKey of 2 gives 3, and a null
        // prevKey with a nextKey of 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecipeBoxRecipe> {
        // A null key on the first load starts at page 1.
        val page = params.key ?: 1
        return try {
            val searchResult = repository.searchSavedRecipes(
                searchText = query,
                sortKey = sortKey,
                pageIndex = page,
                filterTags = selectedFilters,
                cookTime = sort,
                rating = rating,
                page = sourcePage,
                collectionId = collectionId,
                authToken = token,
            )

            val error = searchResult.error
            if (error != null) {
                // The pager shows an error state instead of a page.
                return LoadResult.Error(DomainErrorException(error))
            }

            // A null totalCount skips the count callback.
            searchResult.totalCount?.let { onCountLoaded(it) }
            if (page == 1) {
                onTagsLoaded(searchResult.tags.keys)
            }
            if (page == 1) {
                onFiltersLoaded(searchResult.filters)
                onFolderLoaded(searchResult)
            }

            // Page 1 has no previous key, and a null next from the search stops further appends.
            LoadResult.Page(
                data = searchResult.collectables,
                prevKey = if (page == 1) null else page - 1,
                nextKey = searchResult.next
            )
        } catch (e: Exception) {
            // Exceptions thrown by the repository also become load errors.
            LoadResult.Error(e)
        }
    }
}
