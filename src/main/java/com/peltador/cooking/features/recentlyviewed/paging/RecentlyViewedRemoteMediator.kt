/*
 * Keeps a locally stored list of recently viewed recipes in step with a remote source for paged
 * display. initialize checks for stored remote keys to decide whether an initial refresh runs.
 * load sends refresh and append to helpers that fetch 20-item pages with cache bypass, write each
 * item at its absolute server offset, then save the new cursor and hasNextPage as remote keys.
 * append reads those keys, so it depends on an earlier refresh or append having saved them.
 * Prepend always ends at once.
 */
package com.peltador.cooking.features.recentlyviewed.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao
import com.peltador.cooking.schema.datasource.impl.RecentlyViewedGraphqlDataSource
import unnamed.RecentlyViewedConverters
import unnamed.RecentlyViewedRecipeEntity
import unnamed.RecentlyViewedRemoteKeys
import unnamed.ReferredRecipeCard
import java.io.IOException
import java.util.concurrent.CancellationException

@OptIn(ExperimentalPagingApi::class)
class RecentlyViewedRemoteMediator(
    private val dataSource: RecentlyViewedGraphqlDataSource,
    private val database: RecentlyViewedDao
) : RemoteMediator<Int, RecentlyViewedRecipeEntity>() {

    override suspend fun initialize(): InitializeAction {
        // Saved keys mean a previous load completed, so cached rows are shown without an immediate
        // network refresh.
        val hasRemoteKeys = database.getRemoteKeys() != null
        return if (hasRemoteKeys) {
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, RecentlyViewedRecipeEntity>
    ): MediatorResult {
        return when (loadType) {
            LoadType.REFRESH -> refresh()
            // The list only grows at its end, so prepend never fetches.
            LoadType.PREPEND -> MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> append()
        }
    }

    private suspend fun refresh(): MediatorResult {
        return try {
            // A null response becomes an IOException result before anything is cleared, so a
            // failed fetch leaves cached rows untouched.
            val response = dataSource.fetchRecentlyViewed(
                first = 20,
                after = null,
                cacheBypass = true
            ) ?: return MediatorResult.Error(IOException("Failed to fetch recently viewed"))

            // This runs only after a non-null response, and the new first page is then written
            // from offset 0.
            database.clearServerDataForRefresh()
            upsertServerPage(response.items, offset = 0)

            database.upsertItem(
                RecentlyViewedRemoteKeys(
                    nextCursor = response.endCursor,
                    hasNextPage = response.hasNextPage
                )
            )
            MediatorResult.Success(endOfPaginationReached = !response.hasNextPage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun append(): MediatorResult {
        return try {
            val keys = database.getRemoteKeys()
            // Missing keys or hasNextPage false both end paging without a network call.
            if (keys?.hasNextPage != true) {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // The stored offset places the new page after the existing rows; for example, 20 gives
            // offsets 20 to 39 for a full page.
            val offset = database.getNextServerOffset()

            val response = dataSource.fetchRecentlyViewed(
                first = 20,
                after = keys.nextCursor,
                cacheBypass = true
            ) ?: return MediatorResult.Error(IOException("Failed to fetch next page"))

            upsertServerPage(response.items, offset)

            // Keys are written after the items, so the next append resumes from this response's
            // endCursor.
            database.upsertItem(
                RecentlyViewedRemoteKeys(
                    nextCursor = response.endCursor,
                    hasNextPage = response.hasNextPage
                )
            )
            MediatorResult.Success(endOfPaginationReached = !response.hasNextPage)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    // Each item is stored at its absolute position in the server order.
    private suspend fun upsertServerPage(
        items: List<ReferredRecipeCard>,
        offset: Int
    ) {
        // With offset 20, the item at index 3 gets serverOffset 23, passed both as changeType and
        // to the entity.
        items.forEachIndexed { i, item ->
            val serverOffset = offset + i
            database.reconcileOrUpsert(
                listId = item.recipeId,
                changeType = serverOffset,
                entity = RecentlyViewedConverters.toEntity(item, serverOffset)
            )
        }
    }
}
