package com.peltador.cooking.recipebox.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository.SourcePage
import unnamed.TimeFilterData

/**
 * Pages are numbered from 1. The first page also reports tags and filters.
 */
class SavedRecipesPagingSource(
    private val repository: SearchSavedRecipesRepository,
    private val query: String? = null,
    private val sortKey: String = "",
    private val selectedFilters: Set<String>,
    private val sort: TimeFilterData?,
    private val folderId: String,
    private val pageLimit: Int?,
    private val sourcePage: SourcePage,
    private val onCountLoaded: (Int) -> Unit,
    private val onTagsLoaded: (Set<String>) -> Unit,
    private val onFiltersLoaded: (Any?) -> Unit = {},
    private val ownerId: String? = null
) : PagingSource<Int, Any>() {

    // Picks the page nearest the anchor. For example, prevKey 2 gives 3, or failing that, nextKey
    // 4 gives 3.
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key is the initial load.
        val page = params.key ?: 1
        return try {
            val searchResult = repository.searchSavedRecipes(
                query = query,
                sortKey = sortKey,
                page = page,
                selectedFilters = selectedFilters,
                sort = sort,
                folderId = folderId,
                pageLimit = pageLimit,
                sourcePage = sourcePage,
                ownerId = ownerId
            )

            val error = searchResult.error
            // Repository errors surface as a load error, and no count or tags are reported.
            if (error != null) {
                return LoadResult.Error(DomainErrorException(error))
            }

            // A missing count leaves the last reported value in place.
            searchResult.count?.let { onCountLoaded(it) }
            // Tags and filters come only from page 1, so later pages never replace them.
            if (page == 1) {
                onTagsLoaded(searchResult.tags)
            }
            if (page == 1) {
                onFiltersLoaded(searchResult.filters)
            }

            // Page 1 has no previous key. The repository cursor decides whether loading continues.
            LoadResult.Page(
                data = searchResult.items,
                prevKey = if (page == 1) null else page - 1,
                nextKey = searchResult.nextCursor
            )
        } catch (e: Exception) {
            // Thrown failures become an error load state instead of reaching the collector.
            LoadResult.Error(e)
        }
    }
}
