/*
 * Runs commentThreadTreeBlock for a comment id on the injected dispatcher, so the caller's
 * coroutine context does not choose the thread.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCommentThreadTreeDataSource(
    private val api: CommentThreadTreeFetcher,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getCommentThread(id: Long) = withContext(dispatcher) {
        commentThreadTreeBlock(api, id)
    }
}
