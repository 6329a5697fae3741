/*
 * Renders the comments bottom sheet from CommentsViewModel state. It reads the tabs, selected tab
 * and sorting options from filterState and the chosen sort from sortingOptionState. It collects
 * all four paged comment flows, each with its own list state, and picks the pair that matches the
 * selected tab. Inside a box tagged "Comments.Screen" it shows the list content for ordinal 0 of
 * bottomSheetDisplayType and the thread content for ordinal 1, turning refresh, sort and like
 * actions into model intents.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.paging.LoadState

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import com.peltador.cooking.features.comments.ui.BottomSheetContentType
import com.peltador.cooking.features.comments.ui.CommentsScreenContent

/**
 * Shows either the comment list or a single thread, chosen by bottomSheetDisplayType; the
 * callbacks are handed down, not called here. onTabChanged takes a row's share or flag,
 * onCommentClick opens a comment's thread, onCommentAction likes a listed comment and onReplyClick
 * replies to one.
 */
@Composable
fun CommentsScreen(model: CommentsViewModel, bottomSheetDisplayType: BottomSheetContentType, commentThreadState: CommentThreadState, onTabChanged: (CommentAction, Long, Boolean) -> Unit, onCommentClick: (CommentData) -> Unit, onTabSelected: (CommentTab) -> Unit, onCommentAction: (CommentData) -> Unit, onReplyClick: (CommentData) -> Unit) {
    val commentsState = model.filterState.collectAsState()
    val list = commentsState.value.tabs
    val currentCommentTab = commentsState.value.selectedSortOption
    val sortOption = model.sortingOptionState.collectAsState()
    val list3 = commentsState.value.sortingOptions
    // With no tabs nothing is emitted, and none of the paged flows below are collected.
    if (list.isEmpty()) {
        return
    }
    // The first reader-picks tab and the first all-comments tab, in that order
    val list2 = remember(list) {
        // listOfNotNull drops a tab kind that is absent, so tabs [AllTab, NytPicksTab] give
        // [AllTab].
        listOfNotNull(
            list.firstOrNull { it is CommentTab.ReaderPicksTab },
            list.firstOrNull { it is CommentTab.AllTab }
        )
    }
    // All four flows are collected on every composition, whichever tab is selected, so each keeps
    // its loaded pages and its own list state across tab switches.
    val lazy = model.allComments.collectAsCommentEntries()
    val lazy2 = model.readersPicksComments.collectAsCommentEntries()
    val lazy3 = model.reporterReplies.collectAsCommentEntries()
    val lazy4 = model.nytPicksComments.collectAsCommentEntries()
    val listState = rememberPagingListState(lazy)
    val listState2 = rememberPagingListState(lazy2)
    val listState3 = rememberPagingListState(lazy3)
    val listState4 = rememberPagingListState(lazy4)
    // With no else branch, this compiles only if these four cases cover every CommentTab.
    val pagingItems = when (currentCommentTab) {
        is CommentTab.AllTab -> lazy
        is CommentTab.ReaderPicksTab -> lazy2
        is CommentTab.NytRepliesTab -> lazy3
        is CommentTab.NytPicksTab -> lazy4
    }
    // This must map tabs the same way as pagingItems, so the shown items are always paired with
    // their own list state.
    val lazyListState = when (currentCommentTab) {
        is CommentTab.AllTab -> listState
        is CommentTab.ReaderPicksTab -> listState2
        is CommentTab.NytRepliesTab -> listState3
        is CommentTab.NytPicksTab -> listState4
    }
    Box(modifier = Modifier.testTag("Comments.Screen")) {
        // Ordinal 0 shows the list and 1 the thread; any other ordinal throws.
        when (bottomSheetDisplayType.ordinal) {
            0 -> {
                val sortOptionValue = sortOption.value
                // Only the refresh load counts, so loading a further page at the end leaves
                // isRefreshing false.
                val isRefreshing = pagingItems.loadState.refresh == LoadState.Loading
                // The callbacks are kept across recompositions and rebuilt only when model
                // changes.
                val commentsActionIntents2 = remember(model) { { model.intent(RefreshIntent) } }
                // A chosen sort option is sent to the model wrapped in SortIntent.
                val sortOptionCallback = remember(model) { { option: SortingOption -> model.intent(SortIntent(option)) } }
                // The search's Cancel shows the list from its top again.
                LaunchedEffect(model, lazyListState) { model.scrollToTopEvents.collect { lazyListState.scrollToItem(0) } }
                CommentsScreenContent(lazyListState, pagingItems, list2, currentCommentTab, onTabChanged, sortOptionValue, list3, isRefreshing, commentsActionIntents2, sortOptionCallback, onCommentClick, onReplyClick, onCommentAction, onTabSelected)
            }
            1 -> {
                // Sends the opposite of the comment's current like state: a liked comment gives
                // RecommendIntent(commentId, false).
                val commentsActionIntents = remember(model) { { comment: CommentData -> model.intent(RecommendIntent(comment.commentId, !comment.isLiked)) } }
                CommentThreadContent(commentThreadState, onTabChanged, commentsActionIntents, onReplyClick, onCommentClick)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
