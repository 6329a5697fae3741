package com.peltador.cooking.features.topics.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.schema.datasource.impl.TopicGraphqlDataSource
import kotlin.coroutines.cancellation.CancellationException
import unnamed.AggregationsSerializer
import unnamed.TopicGridEntity
import unnamed.TopicGridFilter
import unnamed.TopicGridPage
import unnamed.TopicGridRemoteKey
import unnamed.TopicQuery

@OptIn(ExperimentalPagingApi::class)
class TopicGridRemoteMediator(
    private val gridDataSource: TopicGraphqlDataSource,
    private val topicGridDao: TopicGridDao,
    private val aggregationsCodec: AggregationsSerializer,
    private val requestParams: TopicQuery,
    private val sort: TopicGridSort,
    private val filter: TopicGridFilter,
    private val topicId: String,
    private val preferCache: Boolean,
    private val refreshEnabled: Boolean,
) : RemoteMediator<Int, TopicGridEntity>() {
    private val pageSize = 24

    private val currentTimeProvider: () -> Long = { System.currentTimeMillis() }

    /**
     * Later APPEND loads read this flag so they keep using whichever source served the last
     * refresh.
     */
    @Volatile
    private var hasCachedRefresh = false

    override suspend fun initialize(): InitializeAction {
        // Every launch starts with a remote refresh instead of trusting stored rows.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TopicGridEntity>,
    ): MediatorResult {
        // The stored page is read only for APPEND, since REFRESH always starts from a null cursor.
        val cachedPage = if (loadType == LoadType.APPEND) {
            topicGridDao.getCachedPage(topicId)
        } else {
            null
        }
        val cursor = when (loadType) {
            LoadType.REFRESH -> null
            // Nothing is ever loaded before the first page.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                if (cachedPage?.endOfPagination != true) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                cachedPage.cursor
            }
        }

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
        // after the last stored row: last position 23 gives 24, and an empty table gives 0.
        val startPosition = if (loadType == LoadType.REFRESH) {
            0
        } else {
            val lastPosition = topicGridDao.getLastPosition(topicId)
            (lastPosition ?: -1) + 1
        }
        val entries = page.items.mapIndexed { index, item ->
            TopicGridEntity(
                topicId,
                item.link.asUri.toString(),
                item.id,
                startPosition + index,
                item.name,
                item.description,
                item.byline,
                item.rating?.score,
                item.rating?.count,
                item.image?.url?.toString(),
                item.image?.credit,
                item.image?.caption,
                item.flag,
            )
        }
        val nextCursor = when (loadType) {
            LoadType.APPEND -> cachedPage?.nextCursor ?: page.cursorValue
            else -> page.cursorValue ?: entries.size
        }

        val replace = loadType == LoadType.REFRESH
        val endCursor = page.pagingInfo.endCursor
        val hasMore = page.pagingInfo.hasMore
        val aggregationsJson = page.aggregations?.let { aggregations ->
            aggregationsCodec.adapter.toJson(
                AggregationsCodec.StoredAggregations(
                    aggregations.total,
                    aggregations.cookTimeFacets.map { facet ->
                        AggregationsCodec.StoredCookTimeFacet(facet.min, facet.max, facet.count)
                    },
                    aggregations.tagFacets.map { facet ->
                        AggregationsCodec.StoredTagFacet(facet.tag, facet.count)
                    },
                    aggregations.typeFacets.map { facet ->
                        AggregationsCodec.StoredTypeFacet(facet.type.name, facet.count)
                    },
                )
            )
        }

        // Rows and the remote key are written in one call, and REFRESH passes replace as true.
        topicGridDao.replacePage(
            replace,
            topicId,
            entries,
            TopicGridRemoteKey(
                topicId,
                endCursor,
                hasMore,
                nextCursor,
                aggregationsJson,
                currentTimeProvider(),
            ),
        )

        return MediatorResult.Success(endOfPaginationReached = !page.pagingInfo.hasMore)
    }

    // Uses the tagged-assets source when enabled and falls back to the full recipe listing.
    private suspend fun fetchPage(
        loadType: LoadType,
        cursor: String?,
    ): TopicGridPage? {
        // A forced fetch applies only to REFRESH, and only when preferCache is set.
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
            if (loadType == LoadType.REFRESH) {
                // Only a refresh sets the flag, so appends follow the refresh's outcome.
                hasCachedRefresh = cachedPage != null
            }
            // On APPEND, a null from the tagged-assets source is returned as it is, with no
            // fallback, so one grid never mixes pages from both sources. On REFRESH, a null falls
            // through to the full recipe listing.
            if (cachedPage != null || loadType == LoadType.APPEND) {
                return cachedPage?.let(::TopicGridPage)
            }
        }
        return gridDataSource.fetchAllRecipesPage(
            requestParams,
            pageSize,
            cursor,
            sort,
            filter,
            forceRefresh,
        )?.let(::TopicGridPage)
    }

}
