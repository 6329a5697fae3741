/*
 * Supplies the Paging library with pages of one article's comments in the READER_PICKS view. Each
 * load sends the requested page size and the cursor key to CommentsFetcher.getComments, and
 * toPageMapResult turns that response into the page result.
 */
package com.peltador.android.comments.data.remote.getreaderspicks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.type.CommunityCommentView
import unnamed.Comment
import unnamed.toPageMapResult

class GetReadersPicksCommentsPagingSource(
    private val getCommentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean,
) : PagingSource<String, Comment>() {

    /**
     * Tells Paging not to throw when two loads use the same cursor key.
     */
    override val keyReuseSupported: Boolean
        get() = true

    /**
     * A null refresh key makes each refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> {
        val comments = getCommentsFetcher.getComments(
            enableComments = enableCommentsNode,
            articleUri = articleUri,
            pageSize = params.loadSize,
            replies = replies,
            cursor = params.key,
            forceSignIn = false,
            communityCommentView = CommunityCommentView.READER_PICKS
        )

        return comments.toPageMapResult(params)
    }
}
