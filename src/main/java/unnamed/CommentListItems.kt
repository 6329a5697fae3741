package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import com.peltador.android.comments.data.comments.model.dto.Comment
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/** A comment as the comment lists hold it. */
typealias CommentData = Comment

/** One entry of a paged list, under its stable key. */
data class PagedEntry<T>(val key: Long, val value: T)

/** What a comment row asks besides opening, replying and liking: sharing its link, flagging it. */
enum class CommentAction { Share, Flag }

fun logMessage(message: String) = Timber.w(message)

/** A tab's paged comments as the lists show them, each under its id. */
@Composable
fun Flow<PagingData<CommentItem>>.collectAsCommentEntries(): LazyPagingItems<PagedEntry<CommentData>> =
    remember(this) { map { page -> page.map { PagedEntry(it.id, CommentData.from(it)) } } }.collectAsLazyPagingItems()

/**
 * The list state of a paged list. While no page has come in (as again after the list is composed anew) the list has
 * no items, and a saved state would be put back to the top; a fresh one stands in until items come.
 */
@Composable
fun rememberPagingListState(items: LazyPagingItems<*>): LazyListState =
    if (items.itemCount == 0) remember(items) { LazyListState() } else rememberLazyListState()

/** An opened thread: a spinner while it loads, then its first parent comment and the replies, each with its buttons. */
@Composable
fun CommentThreadContent(
    state: CommentThreadState,
    onCommentAction: (CommentAction, Long, Boolean) -> Unit,
    onLikeClick: (CommentData) -> Unit,
    onReplyClick: (CommentData) -> Unit,
    onCommentClick: (CommentData) -> Unit,
) {
    if (state.isLoading) {
        Text(stringResource(R.string.comments_loading), Modifier.padding(16.dp))
        return
    }
    LazyColumn(Modifier.testTag("Comments.Replies")) {
        state.parentComments.firstOrNull()?.let { parent ->
            item(key = "parent") { CommentRow(CommentData.from(parent), onCommentAction, onCommentClick, onReplyClick, onLikeClick) }
        }
        items(state.replies, key = { it.commentId }) { reply ->
            val comment = CommentData(
                commentId = reply.commentId,
                userDisplayName = reply.userName,
                userLocation = reply.userLocation,
                commentBody = reply.body,
                approveDate = reply.createdAt,
                recommendations = reply.recommendationCount,
                replyCount = reply.replyCount,
                isLiked = false,
            )
            CommentRow(comment, onCommentAction, onCommentClick, onReplyClick, onLikeClick)
        }
    }
}

/** The comment tabs, each with its name and (where the tab shows it) its count; a tap names the tab's index. */
@Composable
fun CommentTabRow(tabs: List<CommentTab>, selectedTabIndex: Int, onTabClick: (Int) -> Unit) {
    if (tabs.isEmpty()) return
    ScrollableTabRow(selectedTabIndex = selectedTabIndex, edgePadding = 0.dp) {
        tabs.forEachIndexed { index, tab ->
            val label = stringResource(tab.labelRes)
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabClick(index) },
                text = { Text(if (tab.showCount) "$label (${tab.getCommentCount()})" else label) },
            )
        }
    }
}

/**
 * The selected tab's comments: the sort options (All only), then each comment with its author, place and date,
 * its text, and its like, reply, replies, share and flag buttons; a spinner while a page loads, a line when there are
 * none or the load failed.
 */
fun LazyListScope.commentListItems(
    selectedCommentTab: CommentTab,
    pagingItems: LazyPagingItems<PagedEntry<CommentData>>?,
    sortingOption: SortingOption,
    sortingOptions: List<SortingOption>,
    onSortSelected: (SortingOption) -> Unit,
    onCommentAction: (CommentAction, Long, Boolean) -> Unit,
    onCommentClick: (CommentData) -> Unit,
    onReplyClick: (CommentData) -> Unit,
    onLikeClick: (CommentData) -> Unit,
) {
    if (selectedCommentTab is CommentTab.AllTab) {
        item(key = "sort") {
            Row {
                for (option in sortingOptions) {
                    TextButton(onClick = { onSortSelected(option) }, enabled = option != sortingOption) {
                        Text(stringResource(option.labelRes()))
                    }
                }
            }
        }
    }
    if (pagingItems == null) return
    items(count = pagingItems.itemCount, key = { index -> pagingItems.peek(index)?.key ?: -index - 1L }) { index ->
        pagingItems[index]?.value?.let { comment ->
            CommentRow(comment, onCommentAction, onCommentClick, onReplyClick, onLikeClick)
        }
    }
    val refresh = pagingItems.loadState.refresh
    item(key = "footer") {
        when {
            refresh is LoadState.Loading || pagingItems.loadState.append is LoadState.Loading ->
                Text(stringResource(R.string.comments_loading), Modifier.padding(16.dp))
            refresh is LoadState.Error -> Text(stringResource(R.string.comments_error_message), Modifier.padding(16.dp))
            pagingItems.itemCount == 0 -> Text(stringResource(R.string.comments_empty), Modifier.padding(16.dp))
        }
    }
}

@Composable
internal fun CommentRow(
    comment: CommentData,
    onCommentAction: (CommentAction, Long, Boolean) -> Unit,
    onCommentClick: (CommentData) -> Unit,
    onReplyClick: (CommentData) -> Unit,
    onLikeClick: (CommentData) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).testTag("Comments.Comment.${comment.commentId}"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(comment.userDisplayName, style = MaterialTheme.typography.titleSmall)
        Text(listOf(comment.userLocation, comment.approveDate).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        Text(comment.commentBody.replace("<br>", "\n"), Modifier.clickable { onCommentClick(comment) })
        Row {
            TextButton(onClick = { onLikeClick(comment) }) {
                Text(
                    stringResource(
                        if (comment.isLiked) R.string.comment_liked else R.string.comment_like,
                        comment.recommendations,
                    ),
                )
            }
            TextButton(onClick = { onReplyClick(comment) }) { Text(stringResource(R.string.note_editor_title_reply)) }
            if (comment.replyCount > 0) {
                TextButton(onClick = { onCommentClick(comment) }) {
                    Text(pluralStringResource(R.plurals.comment_replies, comment.replyCount, comment.replyCount))
                }
            }
            TextButton(onClick = { onCommentAction(CommentAction.Share, comment.commentId, false) }) {
                Text(stringResource(R.string.comment_share))
            }
            TextButton(onClick = { onCommentAction(CommentAction.Flag, comment.commentId, false) }) {
                Text(stringResource(R.string.comment_flag))
            }
        }
    }
}
