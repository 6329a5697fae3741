package com.peltador.android.comments.data.repository

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.graphql.CommentRecommender
import com.peltador.android.comments.data.graphql.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.GetRecommendedCommentIDsQuery
import unnamed.ReplyThread

/**
 * One asset's comment thread as the reader sees it (the graph's comments flags repository): the asset's URI, the
 * comments the reader recommended and flagged, the replies loaded under comments, and which of those are loading.
 * The community GraphQL API answers.
 */
class ThreadRepository(private val apolloClient: ApolloClient, private val recommender: CommentRecommender) {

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

    /** Loads which of [assetUri]'s comments the reader recommended; a failure keeps what was known. */
    suspend fun fetch(assetUri: String): Result<Unit> = runCatching {
        val ids = apolloClient.query(GetRecommendedCommentIDsQuery(assetUri)).await().dataOrThrow()
            .communityRecommendedCommentIDs.orEmpty().map { it.toLong() }
        recommendedCommentIds.update { it + ids }
    }

    suspend fun fetchRecommendedCommentIds() {
        if (assetUri.isNotEmpty()) fetch(assetUri)
    }

    /** Flags are only set by the reader in this session: the API has no list of them to load. */
    suspend fun fetchFlaggedCommentIds() = Unit

    /** Recommends [commentId] (or takes the recommendation back); the reader's set changes once the API agrees. */
    suspend fun recommend(commentId: Long, recommend: Boolean): Result<Unit> = runCatching {
        (if (recommend) recommender.createRecommendation(commentId) else recommender.removeRecommendation(commentId)).getOrThrow()
        recommendedCommentIds.update { if (recommend) it + commentId else it - commentId }
    }

    fun setLoading(commentId: Long, loading: Boolean) =
        loadingState.update { if (loading) it + commentId else it - commentId }

    fun putReplies(commentId: Long, thread: ReplyThread) = repliesState.update { it + (commentId to thread) }
}
