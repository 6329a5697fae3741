/*
 * Fetches a batch of comments by numeric id in one GraphQL query and maps each returned entry to a
 * Comment marked expanded. Exceptions from the call or the mapping, and a response with no comment
 * data, all come back as a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState

class BatchCommentsFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {
    suspend fun getCommentsByIds(commentIds: List<Long>): Result<List<Comment>> {
        return runCatching {
            // Ids are sent as strings, so 42 becomes "42".
            val commentIdsAsStrings = commentIds.map { it.toString() }
            val response = apolloClient.query(CommentsByIdsQuery(commentIdsAsStrings)).await()
            val commentsByIds = response.data?.comments

            // This return exits the whole function, so runCatching only wraps exceptions that are
            // thrown.
            return if (commentsByIds != null) {
                Result.success(commentsByIds.map { commentsById ->
                    val comment = commentsById.comment
                    val userName = comment.author.name
                    // Missing mentions give an empty list, while a non-numeric mention id throws
                    // and ends up as a failure.
                    val mentionIds = comment.mentions
                        ?.map { it.toLong() }
                        .orEmpty()

                    comment.map(
                        timeStampUtil = timeStampUtil,
                        mentionIds = mentionIds,
                        userName = userName,
                        expansionState = ExpansionState.EXPANDED
                    )
                })
            } else {
                Result.failure(IllegalStateException("No batch comments found."))
            }
        }
    }
}
