package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import unnamed.CommentConverter
import unnamed.CommentSearchInput
import unnamed.CriticalPathNode
import unnamed.GraphqlClient
import unnamed.PresentValue
import unnamed.SearchCommentsQuery
import unnamed.toCommentModel

class SearchCommentsFetcher(
    private val apolloClient: GraphqlClient,
    private val converter: CommentConverter
) {
    suspend fun getSearchComment(
        assetId: String,
        searchTerm: String,
        fetchHighlights: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy
    ): Result<List<CriticalPathNode>> {
        return runCatching {
            val input = CommentSearchInput(
                assetId = assetId,
                commentMatches = searchTerm,
                fetchHighlights = PresentValue(fetchHighlights),
                parentsOnly = PresentValue(false),
                orderBy = PresentValue(orderBy)
            )
            val query = SearchCommentsQuery(input)
            val response = apolloClient.query(query).getResultOrCrashOut()
            // Unlike the id fetchers, missing data here is a failure: error() throws an
            // IllegalStateException, which runCatching turns into a failed Result.
            response.data?.searchComments?.map { node ->
                node.comment.toCommentModel(converter)
            } ?: error("Failed to get search comments.")
        }
    }
}
