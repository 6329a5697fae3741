/*
 * Fetches an article's comments summary through the fetcher, running the call on the injected
 * dispatcher and suspending the caller until it returns.
 */
package com.peltador.android.comments.data.remote.getcommentssummary

import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCommentsSummaryDataSource(
    private val commentsSummaryFetcher: CommentsSummaryFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The return type is inferred from fetchData; its result and any exception it throws pass
     * through to the caller unchanged.
     */
    suspend fun getCommentsSummary(articleUrl: String) =
        withContext(ioDispatcher) {
            commentsSummaryFetcher.fetchData(articleUrl)
        }
}
