/*
 * Loads a topic's recipe grid page by page from a GraphQL data source into a local table, driven
 * by Paging. load works out the cursor: none for a refresh, and the stored remote key's cursor for
 * an append. fetchPage then picks between the tagged-assets and all-recipes queries. load numbers
 * the returned cards by position and writes them, together with a new remote key, through one DAO
 * call. The hasCachedRefresh field carries the source chosen at refresh over to later appends.
 */
package com.peltador.cooking.features.topics.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.schema.datasource.impl.TopicGraphqlDataSource
import com.peltador.cooking.schema.datasource.impl.TopicSearchData
import kotlin.coroutines.cancellation.CancellationException
import unnamed.GridFilter
import unnamed.TopicModel
import unnamed.TopicRecipeEntity
import unnamed.TopicRemoteKeyEntity

@OptIn(ExperimentalPagingApi::class)
class TopicGridRemoteMediator(
    private val gridDataSource: TopicGraphqlDataSource,
    private val topicGridDao: TopicGridDao,
    private val aggregationsCodec: AggregationsCodec,
    private val requestParams: TopicModel,
    private val sort: TopicGridSort,
    private val filter: GridFilter?,
    private val topicId: String,
    private val preferCache: Boolean,
    private val refreshEnabled: Boolean,
) : RemoteMediator<Int, TopicRecipeEntity>() {
    /**
     * Sent as the page size to both fetch calls.
     */
    private val pageSize = 24

    /**
     * Supplies the timestamp stored in each remote key row.
     */
    private val currentTimeProvider: () -> Long = { System.currentTimeMillis() }

    /**
     * Set only by a refresh: true when that refresh got a tagged-assets page. Appends read it to
     * choose which query to call.
     */
    @Volatile
    private var hasCachedRefresh = false

    /**
     * Asks Paging to run a refresh on every start, even when rows are already stored.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TopicRecipeEntity>,
    ): MediatorResult {
        // Only an append reads the stored key, which supplies the cursor and the fallback total
        // and aggregations.
        val cachedPage = if (loadType == LoadType.APPEND) {
            topicGridDao.getPage(topicId)
        } else {
            null
        }
        val cursor = when (loadType) {
            LoadType.REFRESH -> null
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // A missing key, or a hasNextPage that is false or null, ends paging without a
                // network call.
                if (cachedPage?.hasNextPage != true) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                cachedPage.nextCursor
            }
        }

        // Cancellation is rethrown so the coroutine can stop. Any other exception, and a null
        // page, become MediatorResult.Error, and nothing is written.
        val page = try {
            fetchPage(loadType, cursor)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            return MediatorResult.Error(throwable)
        } ?: return MediatorResult.Error(
            IllegalStateException("Empty grid response for $topicId")
        )

        // A refresh replaces the stored rows, so positions restart at 0. Otherwise they continue
        // after the stored rows: 24 stored rows give 24, and an empty table gives 0.
        val startPosition = if (loadType == LoadType.REFRESH) {
            0
        } else {
            topicGridDao.countByTopic(topicId)
        }
        // A card without a numeric id has no recipe to open and is left out.
        val entries = page.recipes.filter { it.sourceId.toLongOrNull() != null }.mapIndexed { index, item ->
            TopicRecipeEntity(
                topicId,
                item.uri,
                item.sourceId.toLong(),
                startPosition + index,
                item.name,
                item.byline,
                item.totalTimeDisplay,
                item.roundedAverage,
                item.ratingCount,
                item.imageUrl,
                null,
                null,
                item.hasVideo == true,
            )
        }

        val replace = loadType == LoadType.REFRESH
        val endCursor = page.pageInfo?.endCursor
        // A response without pageInfo counts as the last page and stores a null cursor.
        val hasMore = page.pageInfo?.hasNextPage == true
        // An append keeps the aggregations stored by the refresh (only the all-recipes page
        // carries them).
        val aggregationsJson = page.aggregations?.let { aggregationsCodec.storedAggregationsAdapter.toJson(it) }
            ?: cachedPage?.aggregationsJson

        // Rows and key are written in one call; replace is true only for a refresh.
        topicGridDao.replacePage(
            replace,
            topicId,
            entries,
            TopicRemoteKeyEntity(
                topicId,
                endCursor,
                hasMore,
                page.totalCount ?: cachedPage?.totalCount,
                aggregationsJson,
                currentTimeProvider(),
            ),
        )

        // Paging stops asking for appends once hasMore is false.
        return MediatorResult.Success(endOfPaginationReached = !hasMore)
    }

    // Uses the tagged-assets source when enabled and falls back to the full recipe listing.
    private suspend fun fetchPage(
        loadType: LoadType,
        cursor: String?,
    ): TopicSearchData? {
        // True only for a refresh with preferCache set; appends always pass false.
        val forceRefresh = loadType == LoadType.REFRESH && preferCache
        val shouldUseCache = when (loadType) {
            LoadType.REFRESH -> refreshEnabled
            else -> hasCachedRefresh
        }
        if (shouldUseCache) {
            val cachedPage = gridDataSource.fetchTaggedAssetsPage(
                requestParams,
                pageSize,
                cursor,
                forceRefresh,
            )
            // For example, a refresh whose tagged-assets call returns null sets the flag to false
            // and falls through to all recipes, so later appends query all recipes too.
            if (loadType == LoadType.REFRESH) {
                hasCachedRefresh = cachedPage != null
            }
            // A null tagged-assets page on append is returned as is, not retried against all
            // recipes, and load reports it as an error.
            if (cachedPage != null || loadType == LoadType.APPEND) {
                return cachedPage
            }
        }
        return gridDataSource.fetchAllRecipesPage(
            requestParams,
            pageSize,
            cursor,
            sort,
            filter,
            forceRefresh,
        )
    }

}
