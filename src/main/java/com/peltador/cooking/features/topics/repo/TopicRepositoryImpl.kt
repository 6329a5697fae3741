package com.peltador.cooking.features.topics.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.cooking.features.topics.paging.TopicGridRemoteMediator
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDaoImpl
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.schema.datasource.impl.TopicGraphqlDataSource
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AggregationsHolder
import unnamed.DaoQueryFunction
import unnamed.GridItem
import unnamed.GridMeta
import unnamed.GridPagingSourceFactory
import unnamed.ItemModel
import unnamed.RecipeResolver
import unnamed.RoomFlows
import unnamed.TopicFilter

class TopicRepositoryImpl(
    val remoteDataSource: TopicGraphqlDataSource,
    val localDatabase: TopicGridDao,
    val jsonCodec: AggregationsHolder,
    val recipeResolver: RecipeResolver,
) {
    @OptIn(ExperimentalPagingApi::class)
    fun gridPager(
        topicId: String,
        topicType: ItemModel,
        sort: TopicGridSort,
        filter: TopicFilter,
        isMember: Boolean,
        dryAged: Boolean,
    ): Flow<PagingData<GridItem>> {
        // Pages hold 24 items, the next load starts when 6 items remain, and at most 48 items stay
        // loaded. Paging requires maxSize of at least pageSize + 2 × prefetchDistance, here 24 +
        // 12 = 36.
        val pagerFlow = Pager(
            PagingConfig(
                pageSize = 24,
                prefetchDistance = 6,
                initialLoadSize = 24,
                maxSize = 48,
            ),
            remoteMediator = TopicGridRemoteMediator(
                remoteDataSource = remoteDataSource,
                localDatabase = localDatabase,
                jsonCodec = jsonCodec,
                topicType = topicType,
                sort = sort,
                filter = filter,
                topicId = topicId,
                isMember = isMember,
                dryAged = dryAged,
            ),
            pagingSourceFactory = GridPagingSourceFactory(4, this, topicId),
        ).flow
        // Maps every emitted page of stored rows to grid items.
        return object : Flow<PagingData<GridItem>> {
            override suspend fun collect(collector: FlowCollector<PagingData<GridItem>>) {
                // Each collect starts a new collection of the pager flow with a fresh mapping
                // collector.
                pagerFlow.collect(GridPagerCollector(collector, this@TopicRepositoryImpl))
            }
        }
    }

    fun observeGridMeta(topicId: String): Flow<GridMeta> {
        // The query reruns whenever the topic_remote_key table changes. localDatabase must be a
        // TopicGridDaoImpl, or this cast throws ClassCastException.
        val rowFlow = RoomFlows.createFlow(
            (localDatabase as TopicGridDaoImpl).database,
            arrayOf("topic_remote_key"),
            DaoQueryFunction(topicId, 22),
        )
        // Maps every emitted meta row (or its absence) to grid meta.
        return object : Flow<GridMeta> {
            override suspend fun collect(collector: FlowCollector<GridMeta>) {
                rowFlow.collect(GridMetaCollector(collector, this@TopicRepositoryImpl))
            }
        }
    }

    suspend fun previewGridMeta(
        topicType: ItemModel,
        sort: TopicGridSort,
        filter: TopicFilter,
    ): GridMeta? {
        val page = try {
            // Requests a single item only to read the total count and aggregations.
            remoteDataSource.fetchAllRecipesPage(
                slugs = topicType,
                first = 1,
                after = null,
                sort = sort,
                filter = filter,
                dryAged = false,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops, and any other failure
            // gives a null preview.
            throw cause
        } catch (ignored: Throwable) {
            null
        }

        // A preview has no update time.
        return page?.let { GridMeta(it.totalCount, it.aggregations, null) }
    }
}
