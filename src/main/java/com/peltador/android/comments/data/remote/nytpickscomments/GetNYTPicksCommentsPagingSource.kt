/*
 * Feeds the Paging library pages of one article's comments in the NYT_PICKS view. load passes the
 * requested size and cursor key to CommentsFetcher.getComments and maps the response to a page
 * result with toPageMapResult.
 */
package com.peltador.android.comments.data.remote.nytpickscomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.type.CommunityCommentView
import unnamed.Comment
import unnamed.toPageMapResult

class GetNYTPicksCommentsPagingSource(
    private val commentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean,
) : PagingSource<String, Comment>() {

    /**
     * Lets the same cursor key be returned for more than one load without Paging throwing.
     */
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * Refreshes always restart from a null key, so from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> {
        val comments = commentsFetcher.getComments(
            enableComments = enableCommentsNode,
            articleUri = articleUri,
            pageSize = params.loadSize,
            replies = replies,
            cursor = params.key,
            forceSignIn = false,
            communityCommentView = CommunityCommentView.NYT_PICKS
        )
        // Both the response and the load parameters go to toPageMapResult, which builds the
        // LoadResult returned to Paging.
        return comments.toPageMapResult(params)
    }
}
