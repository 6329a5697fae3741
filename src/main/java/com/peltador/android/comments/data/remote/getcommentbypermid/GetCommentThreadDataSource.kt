/*
 * Runs commentThreadBlock for a comment id on the injected dispatcher and passes the childrenOnly
 * flag through unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.CommentThreadApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCommentThreadDataSource(
    private val api: CommentThreadApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun getCommentThread(
        id: Long,
        childrenOnly: Boolean
    ) = withContext(dispatcher) {
        commentThreadBlock(api, id, childrenOnly)
    }
}
