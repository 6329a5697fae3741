package com.peltador.android.comments.data.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.graphql.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.CommentConverter
import unnamed.CommunityThreadCommentsInput
import unnamed.PersistedCommentsQuery
import unnamed.ReplyInfo
import unnamed.ReplyThread
import unnamed.toCommentModel

/**
 * The replies under an asset's comments (the graph's comments user repository): it loads a comment's replies from
 * the community GraphQL API into the thread, and keeps what the API last said of each comment's replies.
 */
class CommentRepository(
    private val apolloClient: ApolloClient,
    private val threadRepository: ThreadRepository,
    private val converter: CommentConverter,
) {
    private val replyInfo = MutableStateFlow<Map<Long, ReplyInfo>>(emptyMap())
    /** Each loaded comment's reply count and whether more of its replies remain to load, by its id. */
    val comments: StateFlow<Map<Long, ReplyInfo>> = replyInfo.asStateFlow()

    /**
     * Loads [parent]'s replies; with [showAll] they show opened. The comment shows as loading until the answer
     * (or the failure, which is returned) comes.
     */
    suspend fun getReplies(parent: Long, showAll: Boolean): Result<ReplyThread> {
        threadRepository.setLoading(parent, true)
        return runCatching {
            val query = PersistedCommentsQuery(
                CommunityThreadCommentsInput(commentID = Optional.Present(parent.toString()), repliesOnly = Optional.Present(true)),
                Optional.Present(false),
            )
            val thread = apolloClient.query(query).await().dataOrThrow().communityThreadComments
                ?: error("Community thread comments not found.")
            val replies = thread.comments.map { it.graphqlComment.toCommentModel(converter) }.filter { it.commentID != parent }
            ReplyThread(replies, showAll).also {
                threadRepository.putReplies(parent, it)
                replyInfo.update { info -> info + (parent to ReplyInfo(replies.size, false)) }
            }
        }.also { threadRepository.setLoading(parent, false) }
    }
}
