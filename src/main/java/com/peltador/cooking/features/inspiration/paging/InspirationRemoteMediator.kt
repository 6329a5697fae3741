/*
 * Keeps a local table of inspiration videos in step with the personalized videos API for Paging.
 * Paging calls initialize first to decide whether to refresh at start, then load for each
 * boundary. A refresh replaces the stored videos through the storage use case, an append adds to
 * them, and a prepend never fetches. The DAO's stored video count is the shared state that decides
 * when appending ends.
 */
package com.peltador.cooking.features.inspiration.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import com.peltador.cooking.integrations.localstorage.usecase.InspirationVideoUseCase
import java.io.IOException
import unnamed.InspirationVideoEntity
import unnamed.PersonalizedVideosApi
import unnamed.PersonalizedVideosMapper

@OptIn(ExperimentalPagingApi::class)
class InspirationRemoteMediator(
    private val api: PersonalizedVideosApi,
    private val mapper: PersonalizedVideosMapper,
    private val storageUseCase: InspirationVideoUseCase,
    private val videoCategory: String,
    private val filterTag: String?,
    // Whether the initial refresh is launched even if there is existing data in the database.
    private val forceRefresh: Boolean
) : RemoteMediator<Int, InspirationVideoEntity>() {


    override suspend fun initialize(): InitializeAction {
        // Trigger a refresh if it is forced OR if we are filtering by a tag.
        return if (forceRefresh || filterTag != null) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            // Only the case with no force and no tag filter reuses existing rows, and an empty
            // table still refreshes.
            val hasData = storageUseCase.dao.hasVideos()
            if (hasData) InitializeAction.SKIP_INITIAL_REFRESH else InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, InspirationVideoEntity>
    ): MediatorResult {
        return when (loadType) {
            LoadType.REFRESH -> refreshPage()
            // Items are only ever added at the end, so a prepend reports end of pagination at once
            // without a network call.
            LoadType.PREPEND -> MediatorResult.Success(true)
            LoadType.APPEND -> appendPage()
        }
    }

    private suspend fun refreshPage(): MediatorResult {
        return try {
            val response = api.fetch(
                category = videoCategory,
                filterTag = filterTag
            )

            if (!response.isSuccessful) {
                return MediatorResult.Error(IOException("API error: ${response.message()}"))
            }

            // A successful response with a null body is treated as an error, not as an empty page.
            val apiData = response.body() ?: return MediatorResult.Error(IOException("Empty response body"))
            val entities = mapper.toLocalModels(apiData)
            // With a tag filter at most 24 items are kept, so 30 mapped items become the first 24;
            // without a filter all of them are kept.
            val finalEntities = if (filterTag != null) entities.take(24) else entities

            if (finalEntities.isEmpty()) {
                // An empty refresh ends pagination and skips the rewrite, so existing stored rows
                // stay untouched.
                MediatorResult.Success(true)
            } else {
                // REWRITE local storage for this page.
                storageUseCase.rewriteVideos(finalEntities)
                MediatorResult.Success(false)
            }
        } catch (e: Exception) {
            // Any exception from the fetch, the mapping or the storage becomes an error result
            // instead of being thrown to Paging.
            MediatorResult.Error(e)
        }
    }

    private suspend fun appendPage(): MediatorResult {
        return try {
            // This is the stored count before saving, so 40 rows before and 40 after means nothing
            // new was stored.
            val nextOffset = storageUseCase.dao.getVideoCount()

            // An append always fetches without the tag filter, even when the refresh was filtered.
            val response = api.fetch(
                category = videoCategory,
                filterTag = null
            )

            if (!response.isSuccessful) {
                return MediatorResult.Error(IOException("API error: ${response.message()}"))
            }

            val apiData = response.body() ?: return MediatorResult.Error(IOException("Empty response body"))
            val entities = mapper.toLocalModels(apiData)

            if (entities.isEmpty()) {
                MediatorResult.Success(true)
            } else {
                // SAVE new items (append to local storage)
                storageUseCase.saveVideos(entities)
                // Pagination ends when saving added nothing to the stored count.
                MediatorResult.Success(storageUseCase.dao.getVideoCount() == nextOffset)
            }
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }
}
