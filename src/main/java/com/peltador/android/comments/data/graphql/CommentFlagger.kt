/*
 * Sends a flag-comment mutation and returns the flagged comment's id as a Long. Thrown exceptions,
 * missing data and GraphQL errors all become failed Results.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.type.FlagLabel
import java.util.Locale

class CommentFlagger(
    private val apolloClient: ApolloClient
) {
    suspend fun flagComment(commentId: Long, flag: String): Result<Long> {
        return runCatching {
            // Puts the flag in enum form, so "off-topic" becomes "OFF_TOPIC". Locale.ROOT keeps
            // the uppercasing independent of the device language.
            val formattedFlag = flag.uppercase(Locale.ROOT).replace("-", "_")
            val response: ApolloResponse<FlagCommentMutation.Data> = apolloClient.mutation(
                mutation = FlagCommentMutation(
                    FlagCommentInput(
                        commentId = commentId.toString(),
                        flag = Optional.Present(FlagLabel.fromRawValue(formattedFlag))
                    )
                )
            ).await()

            // A null anywhere in this chain means no comment id came back.
            val comment = response.data?.flagComment?.comment?.id
            return if (comment != null) {
                Result.success(comment.toLong())
            } else {
                // Uses the first GraphQL error message if there is one, and the fixed text
                // otherwise.
                Result.failure(
                    IllegalStateException(
                        response.errors?.firstOrNull()?.message ?: "No community comments found."
                    )
                )
            }
        }
    }
}
