/*
 * Posts a new comment through one GraphQL mutation and reports the outcome as a
 * WriteNewCommentState rather than throwing. Commenter details are nested in the comment input,
 * and any exception becomes an Error state.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentState
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CommenterInput
import unnamed.CreateCommentInput

@Singleton
@Suppress("EmptyFunctionBlock")
class CommentCreator @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    suspend fun createComment(
        articleUrl: String,
        articlePartUrl: String,
        message: String?,
        realName: String,
        location: String,
        notifyOnApproval: Boolean,
    ): WriteNewCommentState {
        return try {
            val commenterInput = CommenterInput(
                name = realName,
                location = location,
                notifyOnApproval = notifyOnApproval,
            )
            // Arguments are positional, so their order must match CreateCommentInput's
            // constructor. A null message is still sent as Present, an explicit null; the last
            // field is left Absent.
            val createCommentInput = CreateCommentInput(
                Optional.Present(articleUrl),
                articlePartUrl,
                Optional.Present(message),
                commenterInput,
                Optional.Absent,
            )
            // await throws when the response carries an exception, and the catch below turns that
            // into an Error.
            val response = apolloClient.mutation(CreateCommentMutation(createCommentInput)).await()

            when {
                // Any data counts as success, even if errors came back with it.
                response.data != null -> WriteNewCommentState.Success
                else -> {
                    // Only the first error message is kept. throwable is null on this path,
                    // because await throws whenever exception is set.
                    WriteNewCommentState.Error(
                        errorMessage = response.errors?.firstOrNull()?.message,
                        throwable = response.exception,
                    )
                }
            }
        } catch (e: Throwable) {
            WriteNewCommentState.Error(
                errorMessage = e.message,
                throwable = e,
            )
        }
    }
}
