/*
 * Loads cooked-recipe profiles forward only, keyed by a string cursor. Each load asks the data
 * source for loadSize items at the cursor, maps them to Profile, reports the page number through
 * onPageLoaded, and returns the next cursor only while hasMore is true.
 */
package com.peltador.cooking.recipebox.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.peltador.cooking.schema.datasource.impl.CookedRecipesGraphqlDataSource
import unnamed.Profile
import unnamed.mapToProfile

class CookedRecipesPagingSource(
    private val cookRecipesDataSource: CookedRecipesGraphqlDataSource,
    private val onPageLoaded: (Int) -> Unit
) : PagingSource<String, Profile>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Profile> {
        return try {
            // A null result ends paging with an empty page and no keys on either side.
            val cookedRecipesPage =
                cookRecipesDataSource.fetchCookedRecipes(pageSize = params.loadSize, cursor = params.key)
                    ?: return LoadResult.Page(emptyList(), null, null)

                val profiles = cookedRecipesPage.items.map { it.mapToProfile() }
                onPageLoaded(cookedRecipesPage.page)

            return LoadResult.Page(
                data = profiles,
                prevKey = null,
                nextKey = if (cookedRecipesPage.hasMore) cookedRecipesPage.nextCursor else null
            )
        } catch (e: Exception) {
            // Any thrown exception becomes a load error that the pager reports.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Profile>): String? {
        // Returning null makes a refresh restart from a null cursor, the first page.
        return null
    }
}
