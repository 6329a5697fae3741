/*
 * Moves a comment search onto the injected IO dispatcher and hands the article URI, search term,
 * reply flag and optional ordering unchanged to the fetcher.
 */
package com.peltador.android.comments.data.remote.searchcomments

import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.Comment

class SearchAllCommentsDataSource(private val searchCommentsFetcher: SearchCommentsFetcher, private val ioDispatcher: CoroutineDispatcher) {

    suspend fun searchComments(
        articleUri: String,
        searchTerm: String,
        includeReplies: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ): Result<List<Comment>> {
        // The fetcher's Result, whether success or failure, is returned as is; nothing here maps,
        // filters or retries it.
        return withContext(ioDispatcher) {
            searchCommentsFetcher.getSearchComments(articleUri, searchTerm, includeReplies, orderBy)
        }
    }

}
