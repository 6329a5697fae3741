/*
 * Loads an article's comment data with one query and parses it into a CommentsBody. Every failure
 * comes back as a failed Result instead of being thrown.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.CommentsBody
import unnamed.CommentsBodyParser
import unnamed.CommentsByArticleQuery

@Singleton
class AssetCommentsBodyFetcher @Inject constructor(
    private val apolloClient: ApolloClient,
    private val bodyParser: CommentsBodyParser,
) {
    suspend fun fetch(articleId: String): Result<CommentsBody> = runCatching {
        val query = CommentsByArticleQuery(articleId)
        val response = apolloClient.query(query)
            .await()

        val article: CommentsByArticleQuery.Data2? = response.data?.anyWork
        // A missing summary counts as commenting disabled.
        val isCommentingEnabled: Boolean = response.data?.communityCommentsSummary?.isCommentingEnabled ?: false

        // A null article fails with "Response is null." and a null parser result fails with the
        // parse message; runCatching wraps both.
        article?.let { articleProps ->
            bodyParser.parse(
                commentsBodyJson = articleProps,
                isCommentingEnabled = isCommentingEnabled,
            ) ?: throw Exception("Can't parse response body.")
        } ?: throw Exception("Response is null.")
    }
}
