package com.peltador.android.comments.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.comments.data.graphql.await
import com.peltador.android.comments.data.type.CommunityCommentView
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import unnamed.CommentConverter
import unnamed.CommentItem
import unnamed.CommentMappers
import unnamed.CommunityCommentPagingInput
import unnamed.CommunityThreadCommentsInput
import unnamed.GetCommentsQuery
import unnamed.GetCommentsSummaryQuery
import unnamed.GetCurrentUserQuery
import unnamed.PersistedCommentsQuery
import unnamed.UserTitle
import unnamed.toCommentModel

/**
 * An asset's comments on the community GraphQL API (the graph's comments thread repository): its summary (counts
 * by tab, open or closed), its comment lists by tab, paged, and the thread of one comment.
 */
class CommentsRepository(
    private val apolloClient: ApolloClient,
    private val converter: CommentConverter,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * The paging source each list loads from now (null before its first load); invalidating it reloads the
     * list from its first page.
     */
    var allComments: PagingSource<String, CommentItem>? = null
    var nytPicks: PagingSource<String, CommentItem>? = null
    var reporterReplies: PagingSource<String, CommentItem>? = null
    var readersPicks: PagingSource<String, CommentItem>? = null

    val allCommentsPagingSource get() = allComments
    val nytPicksPagingSource get() = nytPicks
    val reporterRepliesPagingSource get() = reporterReplies
    val readersPicksPagingSource get() = readersPicks

    /** All of [assetUrl]'s comments, newest or oldest first, each with up to [repliesCount] replies. */
    fun getAllComments(assetUrl: String, sortingOption: SortingOption, repliesCount: Int?): Flow<PagingData<CommentItem>> =
        pager(assetUrl, CommunityCommentView.ALL, sortingOption == SortingOption.Oldest, repliesCount) { allComments = it }

    fun getReadersPicksComments(assetUrl: String, repliesCount: Int?): Flow<PagingData<CommentItem>> =
        pager(assetUrl, CommunityCommentView.READER_PICKS, false, repliesCount) { readersPicks = it }

    fun getReporterReplies(assetUrl: String, repliesCount: Int?): Flow<PagingData<CommentItem>> =
        pager(assetUrl, CommunityCommentView.NYT_REPLIES, false, repliesCount) { reporterReplies = it }

    fun getNYTPicksComments(assetUrl: String, repliesCount: Int?): Flow<PagingData<CommentItem>> =
        pager(assetUrl, CommunityCommentView.NYT_PICKS, false, repliesCount) { nytPicks = it }

    private fun pager(
        assetUrl: String,
        view: CommunityCommentView,
        ascending: Boolean,
        repliesCount: Int?,
        created: (PagingSource<String, CommentItem>) -> Unit,
    ): Flow<PagingData<CommentItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
            CommentsPagingSource(assetUrl, view, ascending, repliesCount).also(created)
        }.flow

    /**
     * The thread around comment [id]: the comment itself as its parent, and the rest of the thread as its
     * replies. [page] and [threaded] name the part of a long thread the server may cut; this API answers the
     * whole thread.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getCommentThread(id: Long, page: Int?, threaded: Boolean): Result<CommentThread> = runCatching {
        val query = PersistedCommentsQuery(CommunityThreadCommentsInput(commentID = Optional.Present(id.toString())), Optional.Present(false))
        val thread = withContext(ioDispatcher) { apolloClient.query(query).await() }.dataOrThrow().communityThreadComments
            ?: error("Community thread comments not found.")
        val comments = thread.comments.map { it.graphqlComment.toCommentModel(converter) }
        CommentThread(
            parentComments = comments.filter { it.commentID == id }.map { CommentMappers.toCommentItem(it, null) },
            replies = comments.filter { it.commentID != id }.map {
                ThreadReply(
                    commentId = it.commentID,
                    commentBody = it.commentBody,
                    showNickname = false,
                    userNickname = null,
                    userDisplayName = it.userDisplayName,
                    createdAt = it.approveDate,
                    recommendationCount = it.recommendations,
                    replyCount = it.replyCount,
                    userLocation = it.userLocation,
                    userTitle = it.userTitle?.let { title -> UserTitle(title, null) },
                )
            },
        )
    }

    /** [assetId]'s comment counts by tab, whether it takes comments, its prompt and its default tab. */
    suspend fun getCommentsSummary(assetId: String): Result<CommentsSummaryResult> = runCatching {
        val query = GetCommentsSummaryQuery(assetId, CommunityCommentPagingInput(first = Optional.Present(0)))
        val summary = withContext(ioDispatcher) { apolloClient.query(query).await() }.dataOrThrow().communityComments?.summary
            ?: error("Comments summary not found.")
        CommentsSummaryResult(
            heading = summary.uri,
            commentsCount = summary.totalCount ?: 0,
            readersPicksCount = summary.totalReadersPicks ?: 0,
            reporterRepliesCount = summary.totalReporterReplies ?: 0,
            nytPicksCount = summary.totalTimesPicks ?: 0,
            openStatus = summary.commentsOpen,
            commentsHint = summary.prompt,
            selectedTab = summary.defaultView.takeIf { it != CommunityCommentView.UNKNOWN__ }?.rawValue,
        )
    }

    /**
     * The reader's roles (GetCurrentUser): a commenter the API marks as a reporter comments as staff; the API does
     * not tell whether the reader wrote the asset, so that stays unknown (null). No profile: both unknown.
     */
    suspend fun getUserData(): Result<CommentsUserData> = runCatching {
        val profile = withContext(ioDispatcher) { apolloClient.query(GetCurrentUserQuery()).await() }.dataOrThrow().communityProfile
        CommentsUserData(isAuthor = null, isStaff = profile?.commenter?.isReporter)
    }

    /** One list's pages: each page starts after the last comment of the one before (its cursor). */
    private inner class CommentsPagingSource(
        private val assetUrl: String,
        private val view: CommunityCommentView,
        private val ascending: Boolean,
        private val repliesCount: Int?,
    ) : PagingSource<String, CommentItem>() {

        override fun getRefreshKey(state: PagingState<String, CommentItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommentItem> = try {
            val input = CommunityCommentPagingInput(
                first = Optional.Present(params.loadSize),
                replies = Optional.presentIfNotNull(repliesCount),
                after = params.key?.let { Optional.Present(it) } ?: Optional.Absent,
                asc = Optional.Present(ascending),
                view = Optional.Present(view),
            )
            val comments = withContext(ioDispatcher) { apolloClient.query(GetCommentsQuery(assetUrl, input)).await() }
                .dataOrThrow().communityComments ?: error("Community comments not found.")
            LoadResult.Page(
                data = comments.edges.map { edge ->
                    val comment = edge.node.comment.graphqlComment.toCommentModel(converter)
                    val replies = edge.node.replies.orEmpty().map { it.graphqlComment.toCommentModel(converter) }
                    CommentMappers.toCommentItem(comment.copy(replies = replies), view)
                },
                prevKey = null,
                nextKey = if (comments.pageInfo.hasNextPage) comments.edges.lastOrNull()?.cursor else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/** A comment's thread: the comment (its parents) and the replies under it. */
data class CommentThread(val parentComments: List<CommentItem>, val replies: List<ThreadReply>)

/** A reply in a thread, as the API gave it. */
data class ThreadReply(
    val commentId: Long,
    val commentBody: String,
    val showNickname: Boolean,
    val userNickname: String?,
    val userDisplayName: String,
    val createdAt: String,
    val recommendationCount: Int,
    val replyCount: Int,
    val userLocation: String,
    val userTitle: UserTitle?,
)

/** An asset's comments summary; [heading] is the asset's URI, which the lists load by. */
data class CommentsSummaryResult(
    val heading: String,
    val commentsCount: Int,
    val readersPicksCount: Int,
    val reporterRepliesCount: Int,
    val nytPicksCount: Int,
    val openStatus: Boolean,
    val commentsHint: String?,
    val selectedTab: String?,
)

/** The reader's roles on an asset (null when unknown). */
data class CommentsUserData(val isAuthor: Boolean?, val isStaff: Boolean?)
