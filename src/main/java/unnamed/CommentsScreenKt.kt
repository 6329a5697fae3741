package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.cooking.features.comments.ui.BottomSheetContentType
import com.peltador.cooking.features.comments.ui.CommentsScreenContent

/**
 * Shows either the comment list or a single thread, chosen by bottomSheetDisplayType; the
 * callbacks are handed down, not called here.
 */
@Composable
fun CommentsScreen(model: CommentsViewModel, bottomSheetDisplayType: BottomSheetContentType, commentThreadState: CommentThreadUiState, onTabChanged: (CommentEvent, Long, Boolean) -> Unit, onCommentClick: (BaseCommentUiData) -> Unit, onTabSelected: (CommentTab) -> Unit, onCommentAction: (BaseCommentUiData) -> Unit) {
    val context = LocalContext.current
    val commentsState = model.commentPanelUiState.collectAsState()
    val list = commentsState.value.tabs
    val currentCommentTab = commentsState.value.currentCommentTab
    val sortOption = model.sortOption.collectAsState()
    val list3 = commentsState.value.sortOptionData
    // With no tabs nothing is drawn, and no paging flow is collected.
    if (list.isEmpty()) {
        return
    }
    // The first reader-picks tab and the first all-comments tab, in that order
    val list2 = remember(list) {
        listOfNotNull(
            list.firstOrNull { it is CommentTab.ReaderPicksTab },
            list.firstOrNull { it is CommentTab.AllTab }
        )
    }
    // All four flows and list states are set up on every composition, whatever the tab, so the
    // remembered calls keep the same order.
    val lazy = model.allCommentsFlow.collectAsLazyPagingItems()
    val lazy2 = model.readerPicksFlow.collectAsLazyPagingItems()
    val lazy3 = model.nytRepliesFlow.collectAsLazyPagingItems()
    val lazy4 = model.nytPicksFlow.collectAsLazyPagingItems()
    val listState = rememberPagingListState(lazy)
    val listState2 = rememberPagingListState(lazy2)
    val listState3 = rememberPagingListState(lazy3)
    val listState4 = rememberPagingListState(lazy4)
    // Each tab shows its own paging items and list state, so tab types must map one-to-one in both
    // of these lists.
    val pagingItems = when (currentCommentTab) {
        is CommentTab.AllTab -> lazy
        is CommentTab.ReaderPicksTab -> lazy2
        is CommentTab.NytRepliesTab -> lazy3
        is CommentTab.NytPicksTab -> lazy4
    }
    val lazyListState = when (currentCommentTab) {
        is CommentTab.AllTab -> listState
        is CommentTab.ReaderPicksTab -> listState2
        is CommentTab.NytRepliesTab -> listState3
        is CommentTab.NytPicksTab -> listState4
    }
    Box(modifier = Modifier.testTag("Comments.Screen")) {
        // Branches on the enum's ordinal: 0 is the comment list and 1 is the thread. Reordering
        // the enum entries swaps the views.
        when (bottomSheetDisplayType.ordinal) {
            0 -> {
                val sortOptionValue = sortOption.value
                // True only while the selected tab's refresh is loading; append loads don't count.
                val isRefreshing = pagingItems.loadState.refresh == LoadState.Loading
                // The callbacks are kept across recompositions and rebuilt only when model or
                // context changes.
                val commentsActionIntents2 = remember(model) { RefreshCallback(1, model) }
                val sortOptionCallback = remember(model) { SortOptionCallback(2, model) }
                val commentsActionIntents3 = remember(context, model) { ContextActionCallback(0, context, model) }
                CommentsScreenContent(lazyListState, pagingItems, list2, currentCommentTab, onTabChanged, sortOptionValue, list3, isRefreshing, commentsActionIntents2, sortOptionCallback, onCommentAction, commentsActionIntents3, onCommentClick, onTabSelected)
            }
            1 -> {
                val commentsActionIntents = remember(model) { ThreadActionCallback(1, model) }
                val onReplyClicked = remember(context, model) { ReplyClickedCallback(0, context, model) }
                CommentThreadContent(commentThreadState, onTabChanged, commentsActionIntents, onReplyClicked)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
