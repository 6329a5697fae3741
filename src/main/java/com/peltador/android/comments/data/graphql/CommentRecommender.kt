/*
 * Creates or deletes a recommendation on a comment through two matching mutations and maps the
 * returned stats to a RecommendedComment. Both methods run inside runCatching, so exceptions from
 * await, missing data and non-numeric ids all come back as failed Results.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CreateRecommendationInput
import unnamed.CreateRecommendationMutation
import unnamed.DeleteRecommendationInput
import unnamed.DeleteRecommendationMutation
import unnamed.RecommendedComment

@Singleton
@Suppress("EmptyFunctionBlock")
class CommentRecommender @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    suspend fun removeRecommendation(commentId: Long): Result<RecommendedComment> {
        return runCatching {
            // The API takes the comment id as a string.
            val deleteRecommendationInput = DeleteRecommendationInput(commentId.toString())
            val response =
                apolloClient.mutation(DeleteRecommendationMutation(deleteRecommendationInput)).await()
            // A null at any level falls back to the first GraphQL error message, or to the fixed
            // text if there is none.
            val stats = response.data
                ?.deleteRecommendation
                ?.recommendation
                ?.let {
                    RecommendedComment(
                        it.commentStats.graphqlComment.recommendedCount,
                        it.commentStats.graphqlComment.commentId.toLong(),
                        false,
                    )
                } ?: throw Exception(response.errors?.firstOrNull()?.message ?: "Delete recommendation failed")
            // This return leaves the whole function from inside the lambda with the success
            // result, so runCatching's own result is used only on failure.
            return Result.success(stats)
        }
    }

    suspend fun createRecommendation(commentId: Long): Result<RecommendedComment> {
        return runCatching {
            val createRecommendationInput = CreateRecommendationInput(commentId.toString())
            val response =
                apolloClient.mutation(CreateRecommendationMutation(createRecommendationInput)).await()
            val stats = response.data
                ?.createRecommendation
                ?.recommendation
                ?.let {
                    // Same mapping as the delete path, but with true, because the comment is now
                    // recommended.
                    RecommendedComment(
                        it.commentStats.graphqlComment.recommendedCount,
                        it.commentStats.graphqlComment.commentId.toLong(),
                        true,
                    )
                } ?: throw Exception(response.errors?.firstOrNull()?.message ?: "Create recommendation failed")
            return Result.success(stats)
        }
    }
}
