/*
 * Loads a comment's replies and caches them per comment ID in a state flow that callers observe.
 * Picked comments load through the critical-path source, all others through the thread source.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetCommentThreadTreeDataSource
import com.peltador.android.comments.data.remote.getcommentbypermid.GetThreadCriticalPathDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.FlagSampler
import unnamed.ReplyState

class RepliesRepository(
    treeSource: GetCommentThreadTreeDataSource,
    flagSampler: FlagSampler,
    private val threadSource: GetCommentThreadDataSource,
    private val criticalPathSource: GetThreadCriticalPathDataSource
) {

    private val replies = MutableStateFlow<Map<Long, ReplyState>>(emptyMap())
    val repliesFlow = replies.asStateFlow()

    /**
     * On success stores the thread's replies under id, replacing any earlier entry for that
     * comment, and returns Unit; on failure the map is left unchanged.
     */
    suspend fun getCommentRepliesTree(id: Long, isPicked: Boolean): Result<Unit> {
        val response = if (isPicked) {
            criticalPathSource.getCriticalPathThread(id, null, false)
        } else {
            threadSource.getCommentThread(id, false)
        }
        return response.map { thread ->
            replies.update {
                it + (id to ReplyState(true, thread.comment.replies, false))
            }
        }.mapCatching { }
    }
}
