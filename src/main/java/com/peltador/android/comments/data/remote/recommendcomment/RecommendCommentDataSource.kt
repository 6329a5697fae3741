/*
 * Adds or removes a recommendation on a comment through CommentRecommender, running the call on
 * the injected dispatcher.
 */
package com.peltador.android.comments.data.remote.recommendcomment

import com.peltador.android.comments.data.graphql.CommentRecommender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.RecommendedComment

class RecommendCommentDataSource(
    private val commentRecommender: CommentRecommender,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * recommended true calls createRecommendation and false calls removeRecommendation, and the
     * recommender's Result is returned as it is.
     */
    suspend fun recommendComment(
        commentID: Long,
        recommended: Boolean,
    ): Result<RecommendedComment> {
        // withContext moves the recommender call onto ioDispatcher and suspends until it finishes.
        return withContext(ioDispatcher) {
            val recommendation =
                if (recommended) commentRecommender.createRecommendation(commentID) else commentRecommender.removeRecommendation(
                    commentID
                )
            recommendation
        }
    }
}
