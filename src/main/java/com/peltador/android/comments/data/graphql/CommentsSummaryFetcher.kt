/*
 * Fetches an asset's comment summary over GraphQL and copies its counts and flags into a
 * CommentSummary, wrapped in a Result.
 */
package com.peltador.android.comments.data.graphql

import unnamed.CommentPageInput
import unnamed.CommentSummary
import unnamed.CommentSummaryQuery
import unnamed.GraphqlClient

public class CommentsSummaryFetcher(
    private val apolloClient: GraphqlClient
) {
    public suspend fun fetchData(assetId: String): Result<CommentSummary> =
        runCatching {
            // CommentPageInput is built with no arguments, so only its default values are sent.
            val commentsQuery = CommentSummaryQuery(assetId, CommentPageInput())
            val query = apolloClient.query(commentsQuery).await()
            // Missing counts default to 0. If data, summary or its a field is null, error throws
            // and the Result fails with this message.
            query.data?.summary?.a?.let { commentsSummary ->
                CommentSummary(
                    totalCommentsCount = commentsSummary.e ?: 0,
                    totalTopLevelCommentsCount = commentsSummary.g ?: 0,
                    totalReplyCount = commentsSummary.h ?: 0,
                    totalApprovedCommentsCount = commentsSummary.f ?: 0,
                    isCommentingClosed = commentsSummary.c,
                    commentsClosedMessage = commentsSummary.d.name,
                    assetId = commentsSummary.a,
                    isCommentingSuspended = commentsSummary.i
                )
            } ?: error("Comment Summary is empty")
        }
}
