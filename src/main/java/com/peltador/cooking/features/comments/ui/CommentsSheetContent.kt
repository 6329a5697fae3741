package com.peltador.cooking.features.comments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.peltador.android.comments.data.comments.model.dto.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.FlagType
import com.peltador.cooking.R
import unnamed.AlertBannerContent
import unnamed.CommentAction
import unnamed.CommentItem
import unnamed.CommentRow
import unnamed.CommentsScreen
import unnamed.CommentsScreenState
import unnamed.FlagIntent
import unnamed.SelectTabIntent

/**
 * The comments sheet's lists, through the first commit's CommentsScreen (the selected tab's comments, paged from the
 * view model, or the opened comment's thread): above the comments, the banner; a comment's Share shares its link and
 * its Flag shows the flag reasons. A thread's likes go to the view model (CommentsScreen's), not to onLikeReplyClicked.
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
    val thread by viewModel.commentThreadState.collectAsState()
    Column {
        if (bottomSheetContentType == BottomSheetContentType.Comments) AlertBanner(state.alertBannerText)
        CommentsScreen(
            viewModel,
            bottomSheetContentType,
            thread,
            onCommentAction,
            onViewAllRepliesClicked,
            { tab ->
                viewModel.intent(SelectTabIntent(tab))
                onSelectedTab(tab)
            },
            onLikeCommentClicked,
        ) { comment -> launchNoteEditor(NoteEditorParams(NoteEditorType.Reply), comment.commentId, false) }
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
