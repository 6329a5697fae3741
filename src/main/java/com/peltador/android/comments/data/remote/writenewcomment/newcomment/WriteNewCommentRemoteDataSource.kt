/*
 * Submits a new comment as a cold flow that first emits Loading and then emits whatever the
 * comment creator returns, with all of this work running on the injected dispatcher.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment

import com.peltador.android.comments.data.graphql.CommentCreator
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.WriteNewCommentBody
import kotlinx.coroutines.CoroutineDispatcher

class WriteNewCommentRemoteDataSource(
    private val graphQlClient: CommentCreator,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Nothing is sent until the flow is collected, and each separate collection sends the comment
     * again.
     */
    fun submitNewComment(writeNewCommentBody: WriteNewCommentBody) = flow {
        // Set loading state
        emit(WriteNewCommentState.Loading)

        // A parent ID of 0 is sent as no parent
        val parentId = if (writeNewCommentBody.parentID != 0L) {
            writeNewCommentBody.parentID.toString()
        } else null

        // Create comment and emit state
        val result =
            graphQlClient.createComment(
                writeNewCommentBody.uri,
                writeNewCommentBody.commentBody,
                parentId,
                writeNewCommentBody.userDisplayName,
                writeNewCommentBody.userLocation,
                writeNewCommentBody.notifyViaEmailOnApproval
            )

        // If createComment throws, the exception ends the flow for the collector after Loading was
        // emitted.
        emit(result)
    }.flowOn(dispatcher)
}
