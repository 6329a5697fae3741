/*
 * Fetches one comment's thread with a persisted query and builds a CommentThreadResult. The first
 * returned comment becomes the root and the rest become its one-level list of expanded replies.
 * moreComments are converted on their own. Any failure, including missing data or an empty list,
 * comes back as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CommentMapper
import unnamed.CommentThreadResult
import unnamed.CommunityThreadCommentsInput
import unnamed.PersistedCommentsQuery
import unnamed.toThreadComment

@Singleton
class CommentThreadFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil,
) {
    suspend fun fetchCommentThread(
        commentId: Long,
        useAsyncResolvers: Boolean,
    ): Result<CommentThreadResult> = runCatching {
        // The thread is keyed by the comment id as a string, and both filters are turned off.
        val rootCommentQuery =
            PersistedCommentsQuery(
                communityThreadCommentsInput = CommunityThreadCommentsInput(
                    commentId = Optional.Present(commentId.toString()),
                    filterCommentsByTrackedUser = Optional.Present(false),
                    filterCommentsByWriter = Optional.Present(false),
                ),
                useAsyncResolvers = Optional.Present(useAsyncResolvers),
            )

        val response = apolloClient.query(rootCommentQuery)
            .await()

        val threadComments = response.data
            ?.communityThreadComments
            ?: error("Community thread comments not found.")

        // Position decides the root: element 0 is used whatever its id.
        val rootComment = threadComments.comments.firstOrNull()
            ?.graphqlComment
            ?: error("Community thread comments are empty.")

        // The elements after the first are replies, and null entries are skipped: [root, a, null,
        // b] gives [a, b].
        val replies = threadComments.comments
            .drop(1)
            .mapNotNull {
                it?.let { threadComment ->
                    val section = rootComment.asset.section
                    // Replies get no nested replies and no parent link, so the thread stays one
                    // level deep.
                    CommentMapper.mapComment(
                        commentElement = threadComment.graphqlComment,
                        timeStampUtil = timeStampUtil,
                        replies = emptyList(),
                        parentComment = null,
                        section = section,
                        expansionState = ExpansionState.EXPANDED,
                    )
                }
            }

        val comment = CommentMapper.mapComment(
            commentElement = rootComment,
            timeStampUtil = timeStampUtil,
            replies = replies,
            parentComment = null,
            section = null,
            expansionState = ExpansionState.EXPANDED,
        )
        // Reads the response again; a missing list gives an empty moreComments.
        val moreComments = response.data?.communityThreadComments?.moreComments
            ?.map { it.graphqlComment.toThreadComment() }
            ?: emptyList()

        // initialRootCommentId echoes the requested id, not the id of the returned root.
        CommentThreadResult(
            initialRootCommentId = commentId,
            comment = comment,
            moreComments = moreComments,
        )
    }
}
