/*
 * Runs criticalPathThreadBlock for a comment id on the injected dispatcher, passing the optional
 * depth and the appendToLastPage flag through unchanged. The caller suspends until the block
 * returns.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetThreadCriticalPathDataSource(
    private val api: ThreadCriticalPathFetcher,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getCommentThread(
        id: Long,
        depth: Int?,
        appendToLastPage: Boolean
    ) = withContext(dispatcher) {
        criticalPathThreadBlock(api, id, depth, appendToLastPage)
    }
}
