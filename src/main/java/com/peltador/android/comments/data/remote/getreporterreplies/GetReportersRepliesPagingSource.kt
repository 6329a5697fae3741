/*
 * Pages one article's comments in the NYT_REPLIES view for the Paging library. load forwards the
 * page size and cursor key to CommentsFetcher.getComments and converts the response with
 * toPageMapResult.
 */
package com.peltador.android.comments.data.remote.getreporterreplies

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.type.CommunityCommentView
import unnamed.Comment
import unnamed.toPageMapResult

class GetReportersRepliesPagingSource(
    private val commentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean,
) : PagingSource<String, Comment>() {

    /**
     * Paging otherwise fails when two loads share a key, and true allows it.
     */
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Null means a refresh starts over at the first page, not near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> {
        // params.key is null on the first load, so no cursor is sent then, and forceSignIn is
        // false on every load.
        val comments = commentsFetcher.getComments(
            enableComments = enableCommentsNode,
            articleUri = articleUri,
            pageSize = params.loadSize,
            replies = replies,
            cursor = params.key,
            forceSignIn = false,
            communityCommentView = CommunityCommentView.NYT_REPLIES
        )

        return comments.toPageMapResult(params)
    }
}
