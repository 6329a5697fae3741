/*
 * These are the states a comment submission can report, and an Error may carry a message, a
 * throwable, both or neither.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment

sealed class WriteNewCommentState {
    object Success : WriteNewCommentState()
    object Loading : WriteNewCommentState()
    data class Error(
        val errorMessage: String?,
        val throwable: Throwable?
    ) : WriteNewCommentState()
}
