package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource
import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetUserDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ByteSourceFactory
import unnamed.CommentFlag
import unnamed.logException

class FlaggedRecommendedRepository(
    byteSourceFactory: ByteSourceFactory,
    private val recommendCommentSource: RecommendCommentDataSource,
    private val idsSource: GetUserDataSource
) {

    private val flaggedComments = MutableStateFlow<Set<Long>>(emptySet())
    val flaggedCommentsFlow = flaggedComments.asStateFlow()

    private val recommendedComments = MutableStateFlow<Set<CommentFlag>>(emptySet())
    val recommendedCommentsFlow = recommendedComments.asStateFlow()

    /**
     * Local state changes only after the server call succeeds; a failure leaves the set untouched.
     */
    suspend fun recommendComment(id: Long, recommend: Boolean): Result<Unit> {
        return recommendCommentSource.recommend(id, recommend).map { result ->
            recommendedComments.update {
                // replace the existing entry for this comment, otherwise add a new one
                it.firstOrNull { isFlagged -> isFlagged.id == result.id }?.run {
                    // Rebuilding with map keeps one entry per id; plain set addition would keep
                    // the old entry beside one with changed values.
                    it.map { flag ->
                        if (flag.id == result.id) CommentFlag(result.state, flag.id, result.recommended) else flag
                    }.toSet()
                } ?:
                it + CommentFlag(result.state, result.id, result.recommended)
            }
        }.mapCatching { }
    }

    suspend fun fetchRecommendedCommentsIds(userId: String) {
        idsSource.getRecommendedCommentIds(userId)
            .onSuccess { response ->
                recommendedComments.update {
                    // Merged into the existing set, never replacing it; fetched ids start with
                    // state 0.
                    it + response.map { commentId -> CommentFlag(0, commentId, recommended = true) }
                }
            }
            .onFailure { logException(it) }
    }

    /**
     * Ids are merged into the set; a failure is only logged and leaves the set as it was.
     */
    suspend fun fetchFlaggedComments(id: String) {
        idsSource.getFlaggedCommentIds(id)
            .onSuccess { result ->
                flaggedComments.update {
                    it + result
                }
            }
            .onFailure { logException(it) }
    }
}
