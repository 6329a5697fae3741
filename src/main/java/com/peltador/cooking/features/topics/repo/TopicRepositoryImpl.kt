package com.peltador.cooking.features.topics.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.restmodels.domain.DomainErrorCodes
import com.peltador.cooking.features.topics.paging.AggregationsCodec
import com.peltador.cooking.features.topics.viewmodel.TopicLoadState
import com.peltador.cooking.features.topics.paging.TopicGridRemoteMediator
import com.peltador.cooking.features.topics.paging.TopicsAggregations
import com.peltador.cooking.integrations.localstorage.dao.TopicGridDao
import com.peltador.cooking.schema.datasource.TopicGridSort
import com.peltador.cooking.schema.datasource.impl.TopicGraphqlDataSource
import com.peltador.cooking.schema.datasource.impl.TopicSearchData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorInfo
import unnamed.GridFilter
import unnamed.Logger
import unnamed.RealCard
import unnamed.SaveStateProvider
import unnamed.TopicGridMeta
import unnamed.TopicModel

class TopicRepositoryImpl(
    val remoteDataSource: TopicGraphqlDataSource,
    val localDatabase: TopicGridDao,
    val aggregationsCodec: AggregationsCodec,
    /** Each recipe card's saved state. */
    val resolver: SaveStateProvider,
) {
    @OptIn(ExperimentalPagingApi::class)
    fun gridPager(
        topicId: String,
        topicType: TopicModel,
        sort: TopicGridSort,
        filter: GridFilter?,
        isMember: Boolean,
        dryAged: Boolean,
    ): Flow<PagingData<RealCard>> {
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
                gridDataSource = remoteDataSource,
                topicGridDao = localDatabase,
                aggregationsCodec = aggregationsCodec,
                requestParams = topicType,
                sort = sort,
                filter = filter,
                topicId = topicId,
                preferCache = dryAged,
                refreshEnabled = isMember,
            ),
            pagingSourceFactory = { localDatabase.getTopic(topicId) },
        ).flow
        // Maps every emitted page of stored rows to grid items; each collect starts a new
        // collection of the pager flow with a fresh mapping collector.
        return GridPagerFlow(pagerFlow, this)
    }

    fun observeGridMeta(topicId: String): Flow<TopicGridMeta> {
        // The query reruns whenever the topic_remote_key table changes.
        val rowFlow = localDatabase.observeTopic(topicId)
        // Maps every emitted meta row (or its absence) to grid meta.
        return object : Flow<TopicGridMeta> {
            override suspend fun collect(collector: FlowCollector<TopicGridMeta>) {
                rowFlow.collect(ObserveGridMetaCollector(collector, this@TopicRepositoryImpl))
            }
        }
    }

    suspend fun previewGridMeta(
        topicType: TopicModel,
        sort: TopicGridSort,
        filter: GridFilter?,
    ): TopicGridMeta? {
        val page = try {
            // Requests a single item only to read the total count and aggregations.
            remoteDataSource.fetchAllRecipesPage(
                topic = topicType,
                limit = 1,
                afterCursor = null,
                sort = sort,
                filterState = filter,
                bypassCache = false,
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops, and any other failure
            // gives a null preview.
            throw cause
        } catch (ignored: Throwable) {
            null
        }

        // A preview has no update time.
        return page?.let { TopicGridMeta(it.totalCount, it.aggregations?.let(::TopicsAggregations), null) }
    }

    /**
     * A topic page's header: its details, or an error when the gateway does not know the slug as a
     * topic with a tag. Failures other than cancellation are the error's message.
     */
    suspend fun getTopicHeader(slug: TopicSlug, isForced: Boolean): TopicLoadState {
        val details = try {
            remoteDataSource.fetchTopic(slug.slug)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            return TopicLoadState.Error(ErrorInfo(DomainErrorCodes.UNKNOWN, error.message.toString()))
        }
        return details?.let { TopicLoadState.Results(it) }
            ?: TopicLoadState.Error(ErrorInfo(DomainErrorCodes.UNKNOWN, "no topic '${slug.slug}'"))
    }

    /** A page of the topic's top rated recipes after endCursor (null: the first page); null when it could not load. */
    suspend fun getTopRated(topic: TopicModel, endCursor: String?, isForced: Boolean, slug: TopicSlug): TopicSearchData? =
        try {
            remoteDataSource.fetchTopRatedPage(topic, TOP_RATED_PAGE_SIZE, endCursor, isForced)
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            Logger.warn(error, "top rated recipes of ${slug.slug} failed")
            null
        }

    private companion object {
        const val TOP_RATED_PAGE_SIZE = 10
    }
}
