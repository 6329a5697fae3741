/*
 * Runs a comment search for one asset through Apollo and maps each returned node to the app's
 * Comment model with the given converter; any exception becomes a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import unnamed.Comment
import unnamed.CommentConverter
import unnamed.CommunitySearchCommentsInput
import unnamed.toCommentModel

class SearchCommentsFetcher(
    private val apolloClient: ApolloClient,
    private val converter: CommentConverter
) {
    suspend fun getSearchComments(
        assetId: String,
        searchTerm: String,
        fetchHighlights: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ): Result<List<Comment>> {
        return runCatching {
            // includeReplies follows fetchHighlights and asc is always false. A null orderBy is
            // still wrapped in Present, so it is sent as an explicit null rather than left out.
            val input = CommunitySearchCommentsInput(
                uri = assetId,
                term = searchTerm,
                includeReplies = Optional.Present(fetchHighlights),
                asc = Optional.Present(false),
                orderBy = Optional.Present(orderBy)
            )
            val query = SearchCommentsQuery(input)
            val response = apolloClient.query(query).await()
            // Absent results throw inside runCatching, giving a failed Result instead of an empty
            // list.
            response.data?.searchComments?.map { node ->
                node.comment.toCommentModel(converter)
            } ?: error("Failed to get search comments.")
        }
    }
}
