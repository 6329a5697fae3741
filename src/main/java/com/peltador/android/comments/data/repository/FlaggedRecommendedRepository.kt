/*
 * Keeps the reader's flagged comment IDs and recommended comments as in-memory sets, exposed
 * read-only as state flows. Recommending goes through the recommend source and writes the server's
 * result back into the set. The two fetch calls merge a user's ID lists into the sets and only log
 * failures, so state stays as it was.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.RecommendedComment
import unnamed.logException

class FlaggedRecommendedRepository(
    private val recommendCommentSource: RecommendCommentDataSource,
    private val idsSource: GetCurrentUserRemoteDataSource
) {

    /**
     * IDs are only added here by set union, so duplicates collapse and none are ever removed.
     */
    private val flaggedComments = MutableStateFlow<Set<Long>>(emptySet())
    val flaggedCommentsFlow = flaggedComments.asStateFlow()

    private val recommendedComments = MutableStateFlow<Set<RecommendedComment>>(emptySet())
    val recommendedCommentsFlow = recommendedComments.asStateFlow()

    /**
     * Returns Unit on success once the set holds the server's count and state; a failure from the
     * source passes through and leaves the set untouched.
     */
    suspend fun recommendComment(id: Long, recommend: Boolean): Result<Unit> {
        return recommendCommentSource.recommendComment(id, recommend).map { result ->
            recommendedComments.update {
                // replace the existing entry for this comment, otherwise add a new one
                it.firstOrNull { isFlagged -> isFlagged.commentID == result.commentID }?.run {
                    it.map { flag ->
                        if (flag.commentID == result.commentID) RecommendedComment(result.recommendations, flag.commentID, result.isRecommended) else flag
                    }.toSet()
                } ?:
                it + RecommendedComment(result.recommendations, result.commentID, result.isRecommended)
            }
        }.mapCatching { }
    }

    suspend fun fetchRecommendedCommentsIds(userId: String) {
        idsSource.getRecommendedCommentsIds(userId)
            .onSuccess { response ->
                recommendedComments.update {
                    // Adds only IDs not yet present, marked recommended with a count of 0, so
                    // entries already held keep their counts: holding 5 and fetching [5, 7] adds
                    // only 7.
                    it + response.filter { commentId -> it.none { c -> c.commentID == commentId } }
                        .map { commentId -> RecommendedComment(0, commentId, true) }
                }
            }
            .onFailure { logException(it) }
    }

    suspend fun fetchFlaggedComments(id: String) {
        idsSource.getFlaggedCommentsIds(id)
            .onSuccess { result ->
                flaggedComments.update {
                    it + result
                }
            }
            .onFailure { logException(it) }
    }
}
