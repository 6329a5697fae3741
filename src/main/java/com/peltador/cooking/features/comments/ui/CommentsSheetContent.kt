package com.peltador.cooking.features.comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import com.peltador.android.comments.data.comments.model.dto.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.cooking.R
import kotlinx.coroutines.flow.map
import unnamed.AlertBannerContent
import unnamed.CommentAction
import unnamed.CommentItem
import unnamed.CommentRow
import unnamed.CommentsScreenState
import unnamed.FlagIntent
import unnamed.PagedEntry
import unnamed.RecommendIntent
import unnamed.RefreshIntent
import unnamed.SelectTabIntent
import unnamed.SortIntent

/**
 * The comments sheet's lists. Comments: the banner, then the selected tab's comments, paged from the view model.
 * Replies: the opened comment and its thread.
 */
@Composable
fun commentsListContent(
    viewModel: CommentsViewModel,
    bottomSheetContentType: BottomSheetContentType,
    state: CommentsScreenState,
    launchNoteEditor: (noteEditorParams: NoteEditorParams, commentId: Long, isUserLoggedIn: Boolean) -> Unit,
    onViewAllRepliesClicked: (Comment) -> Unit,
    onSelectedTab: (CommentTab) -> Unit,
    onLikeCommentClicked: (Comment) -> Unit,
    onLikeReplyClicked: (Comment, Comment) -> Unit,
) {
    val context = LocalContext.current
    val onReply = { comment: Comment -> launchNoteEditor(NoteEditorParams(NoteEditorType.Reply), comment.commentId, false) }
    // The comment whose flag reasons show (null: none).
    var flagging by remember { mutableStateOf<Long?>(null) }
    val onCommentAction = { action: CommentAction, commentId: Long, _: Boolean ->
        when (action) {
            CommentAction.Share -> shareCommentLink(context, viewModel.articleUrl.value, commentId)
            CommentAction.Flag -> flagging = commentId
        }
    }
    flagging?.let { commentId ->
        FlagReasons(state.flagTypes, { flagging = null }) { type ->
            flagging = null
            viewModel.intent(FlagIntent(commentId, type))
        }
    }
    when (bottomSheetContentType) {
        BottomSheetContentType.Comments -> {
            val tabs by viewModel.filterState.collectAsState()
            val sortingOption by viewModel.sortingOptionState.collectAsState()
            val selected = tabs.selectedSortOption
            val comments = when (selected) {
                is CommentTab.ReaderPicksTab -> viewModel.readersPicksComments
                is CommentTab.NytRepliesTab -> viewModel.reporterReplies
                is CommentTab.NytPicksTab -> viewModel.nytPicksComments
                else -> viewModel.allComments
            }
            val pagingItems = remember(comments) {
                comments.map { page -> page.map { PagedEntry(it.id, Comment.from(it)) } }
            }.collectAsLazyPagingItems()
            val listState = rememberLazyListState()
            LaunchedEffect(viewModel) {
                viewModel.scrollToTopEvents.collect { listState.scrollToItem(0) }
            }
            Column {
                AlertBanner(state.alertBannerText)
                CommentsScreenContent(
                    lazyListState = listState,
                    pagingItems = pagingItems,
                    commentTabs = tabs.tabs,
                    selectedCommentTab = selected,
                    onCommentAction = onCommentAction,
                    sortingOption = sortingOption,
                    sortingOptions = tabs.sortingOptions,
                    isRefreshing = pagingItems.loadState.refresh is LoadState.Loading && pagingItems.itemCount > 0,
                    onRefresh = { viewModel.intent(RefreshIntent) },
                    onSortSelected = { viewModel.intent(SortIntent(it)) },
                    onCommentClick = onViewAllRepliesClicked,
                    onReplyClick = onReply,
                    onLikeClick = onLikeCommentClicked,
                    onTabClick = { tab ->
                        viewModel.intent(SelectTabIntent(tab))
                        onSelectedTab(tab)
                    },
                )
            }
        }
        BottomSheetContentType.Replies -> {
            val thread by viewModel.commentThreadState.collectAsState()
            if (thread.isLoading) {
                Text(stringResource(R.string.comments_loading), Modifier.padding(16.dp))
                return
            }
            val parent = thread.parentComments.firstOrNull()?.let(Comment::from)
            LazyColumn(Modifier.testTag("Comments.Replies")) {
                parent?.let { comment ->
                    item(key = "parent") {
                        CommentRow(comment, onCommentAction, onViewAllRepliesClicked, onReply, onLikeCommentClicked)
                    }
                }
                items(thread.replies, key = { it.commentId }) { reply ->
                    val comment = Comment(
                        commentId = reply.commentId,
                        userDisplayName = reply.userName,
                        userLocation = reply.userLocation,
                        commentBody = reply.body,
                        approveDate = reply.createdAt,
                        recommendations = reply.recommendationCount,
                        replyCount = reply.replyCount,
                        isLiked = false,
                    )
                    CommentRow(
                        comment,
                        onCommentAction,
                        onViewAllRepliesClicked,
                        onReply,
                        { liked -> parent?.let { onLikeReplyClicked(it, liked) } },
                    )
                }
            }
        }
    }
}

/** The reasons a reader may flag a comment for, and Cancel. */
@Composable
private fun FlagReasons(flagTypes: List<FlagType>, onCancel: () -> Unit, onFlag: (FlagType) -> Unit) {
    Column(Modifier.padding(vertical = 8.dp).testTag("Comments.FlagReasons")) {
        Text(stringResource(R.string.comment_flag_title), style = MaterialTheme.typography.titleSmall)
        Row {
            for (type in flagTypes) {
                TextButton(onClick = { onFlag(type) }) {
                    Text(stringResource(if (type == FlagType.HATE_SPEECH) R.string.comment_flag_hate_speech else R.string.comment_flag_default))
                }
            }
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
        }
    }
}

/** The sheet's banner: its title, message and link text, each when present. */
@Composable
private fun AlertBanner(content: AlertBannerContent) {
    Column(Modifier.padding(vertical = 8.dp)) {
        content.title?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        content.message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        content.linkText?.let { Text(it + content.linkSuffix.orEmpty(), style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * The sheet's search results: a spinner while the search runs, the matches (each with its like, share and flag
 * buttons), or a line saying none matched the submitted query.
 */
@Composable
fun searchResultsContent(
    modifier: Modifier,
    isLoading: Boolean,
    hasSubmittedSearch: Boolean,
    query: String,
    comments: List<CommentItem>,
    onLikeClicked: (Comment) -> Unit,
    onShareClicked: (Comment) -> Unit,
    onFlagClicked: (Comment) -> Unit,
    launchNoteEditor: (noteEditorParams: NoteEditorParams, commentId: Long, isUserLoggedIn: Boolean) -> Unit,
) {
    when {
        isLoading -> Text(stringResource(R.string.comments_loading), modifier.padding(16.dp))
        hasSubmittedSearch && comments.isEmpty() ->
            Text(stringResource(R.string.comments_search_no_results, query), modifier)
        else -> LazyColumn(modifier.testTag("Comments.SearchResults")) {
            items(comments, key = { it.id }) { item ->
                val comment = Comment.from(item)
                CommentRow(
                    comment,
                    { action, _, _ -> if (action == CommentAction.Flag) onFlagClicked(comment) else onShareClicked(comment) },
                    {},
                    { launchNoteEditor(NoteEditorParams(NoteEditorType.Reply), it.commentId, false) },
                    onLikeClicked,
                )
            }
        }
    }
}
