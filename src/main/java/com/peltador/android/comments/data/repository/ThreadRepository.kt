package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.graphql.CommentFlagger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.ReplyThread

/**
 * One asset's comment thread as the reader sees it (the graph's comments flags repository): the asset's URI, the
 * comments the reader recommended and flagged (loaded and changed by the first commit's
 * FlaggedRecommendedRepository, flags sent by CommentFlagger), the replies loaded under comments, and which of
 * those are loading.
 */
class ThreadRepository(
    private val flaggedRecommendedRepository: FlaggedRecommendedRepository,
    private val flagger: CommentFlagger,
) {

    private var assetUri = ""

    val recommendedCommentIds = MutableStateFlow<Set<Long>>(emptySet())
    val flaggedCommentIds = MutableStateFlow<Set<Long>>(emptySet())

    private val repliesState = MutableStateFlow<Map<Long, ReplyThread>>(emptyMap())
    /** The replies loaded under each comment, by the comment's id. */
    val replies: StateFlow<Map<Long, ReplyThread>> = repliesState.asStateFlow()

    private val loadingState = MutableStateFlow<Set<Long>>(emptySet())
    /** The comments whose replies are being fetched. */
    val expandedState: StateFlow<Set<Long>> = loadingState.asStateFlow()

    /** The asset whose thread this is. */
    fun setQuery(assetUri: String) {
        this.assetUri = assetUri
    }

    /** Loads which of [assetUri]'s comments the reader recommended and flagged; a failure keeps what was known. */
    suspend fun fetch(assetUri: String) {
        flaggedRecommendedRepository.fetchRecommendedCommentsIds(assetUri)
        flaggedRecommendedRepository.fetchFlaggedComments(assetUri)
        takeIds()
    }

    suspend fun fetchRecommendedCommentIds() {
        if (assetUri.isNotEmpty()) flaggedRecommendedRepository.fetchRecommendedCommentsIds(assetUri)
        takeIds()
    }

    suspend fun fetchFlaggedCommentIds() {
        if (assetUri.isNotEmpty()) flaggedRecommendedRepository.fetchFlaggedComments(assetUri)
        takeIds()
    }

    /** Recommends [commentId] (or takes the recommendation back); the reader's set changes once the API agrees. */
    suspend fun recommend(commentId: Long, recommend: Boolean): Result<Unit> =
        flaggedRecommendedRepository.recommendComment(commentId, recommend).onSuccess { takeIds() }

    /** Flags [commentId] for [flag] (a FlagType's name); the comment joins the reader's flagged set once the API agrees. */
    suspend fun flag(commentId: Long, flag: String): Result<Unit> = runCatching {
        val flagged = flagger.flagComment(commentId, flag).getOrThrow()
        flaggedCommentIds.update { it + flagged }
    }

    private fun takeIds() {
        recommendedCommentIds.value =
            flaggedRecommendedRepository.recommendedCommentsFlow.value.filter { it.isRecommended }.map { it.commentID }.toSet()
        flaggedCommentIds.update { it + flaggedRecommendedRepository.flaggedCommentsFlow.value }
    }

    fun setLoading(commentId: Long, loading: Boolean) =
        loadingState.update { if (loading) it + commentId else it - commentId }

    fun putReplies(commentId: Long, thread: ReplyThread) = repliesState.update { it + (commentId to thread) }
}
