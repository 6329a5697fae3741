/*
 * Paging source that loads comments for one asset page by page on the given dispatcher. It passes
 * sort, pageSize, reversed and the requested load size to getCommentsResponse, and wraps the reply
 * as a forward-only page.
 */
package com.peltador.android.comments.data.remote.getallcomments

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class GetAllCommentsPagingSource(
    private val dispatcher: CoroutineDispatcher,
    private val api: CommentsFetcher,
    private val assetId: String,
    private val sort: String,
    private val pageSize: Int?,
    private val reversed: Boolean,
) : PagingSource<Long, Comment>() {
    /**
     * Returning null makes a refresh restart from the initial key, which is page 1.
     */
    override fun getRefreshKey(state: PagingState<Long, Comment>): Long? {
        return null
    }

    override suspend fun load(params: LoadParams<Long>): PagingSource.LoadResult<Long, Comment> =
        withContext(dispatcher) {
            loadPage(params)
        }

    private suspend fun loadPage(params: LoadParams<Long>): PagingSource.LoadResult<Long, Comment> {
        return try {
            // Keys are page numbers starting at 1, not item offsets.
            val startIndex = params.key ?: 1L

            val response = getCommentsResponse(
                api,
                assetId,
                startIndex,
                sort,
                pageSize,
                reversed,
                params.loadSize
            )

            PagingSource.LoadResult.Page(
                data = response.comments,
                nextKey = if (response.page < response.totalPages)
                    (response.page + 1L) else null,
                prevKey = null
            )
        } catch (e: Exception) {
            Timber.e(e)
            PagingSource.LoadResult.Error(e)
        }
    }

}
