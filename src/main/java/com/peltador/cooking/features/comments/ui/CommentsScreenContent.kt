/*
 * Renders the comments screen as a tab row above a lazily paged comment list, all inside a
 * pull-to-refresh container. It keeps no state of its own: the tabs, selected tab, sort option,
 * refreshing flag and paged items come from the caller. Each user event (tab click, sort choice,
 * comment action, like, reply, refresh) goes back out through a callback.
 */
package com.peltador.cooking.features.comments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.comments.mvi.comments.viewmodel.SortingOption
import unnamed.CommentAction
import unnamed.CommentData
import unnamed.CommentTabRow
import unnamed.PagedEntry
import unnamed.commentListItems
import unnamed.logMessage
import unnamed.themeColors

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongParameterList")
fun CommentsScreenContent(
    lazyListState: LazyListState,
    pagingItems: LazyPagingItems<PagedEntry<CommentData>>?,
    commentTabs: List<CommentTab>,
    selectedCommentTab: CommentTab,
    onCommentAction: (CommentAction, Long, Boolean) -> Unit,
    sortingOption: SortingOption,
    sortingOptions: List<SortingOption>,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onSortSelected: (SortingOption) -> Unit,
    onCommentClick: (CommentData) -> Unit,
    onReplyClick: (CommentData) -> Unit,
    onLikeClick: (CommentData) -> Unit,
    onTabClick: (CommentTab) -> Unit,
) {
    // Matches by runtime class, not equality, so a selected tab carrying different data still
    // finds its entry. With tabs [A, B] and a selected B instance, the index is 1. With no tab of
    // that class, it is -1.
    val selectedTabIndex = commentTabs.indexOfFirst { it.javaClass == selectedCommentTab.javaClass }
    // Keyed on the index and the tab, so the warning is logged when they change rather than on
    // every recomposition.
    LaunchedEffect(selectedTabIndex, selectedCommentTab) {
        if (selectedTabIndex < 0) {
            logMessage(
                "CommentsScreenContent: selected tab ${selectedCommentTab::class.simpleName} " +
                    "is not in the rendered tab list ${commentTabs.map { it::class.simpleName }}; " +
                    "highlighting the first tab instead.",
            )
        }
    }

    // The same isRefreshing value drives this state and the indicator below, so the spinner stays
    // visible until the caller sets it back to false.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = { onRefresh() })

    Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
        Column(
            modifier = Modifier
                .background(themeColors().backgroundColor)
                .fillMaxWidth()
                .align(Alignment.TopCenter),
        ) {
            Row(modifier = Modifier.padding(vertical = 16.dp)) {
                CommentTabRow(
                    tabs = commentTabs,
                    selectedTabIndex = maxOf(selectedTabIndex, 0),
                    onTabClick = { index -> onTabClick(commentTabs[index]) },
                )
            }
            LazyColumn(
                modifier = Modifier.testTag("Comments.CommentList"),
                state = lazyListState,
            ) {
                // Receives the real selected tab, not the clamped index, so the list follows the
                // caller's selection even when the highlight has fallen back to the first tab.
                commentListItems(
                    selectedCommentTab = selectedCommentTab,
                    pagingItems = pagingItems,
                    sortingOption = sortingOption,
                    sortingOptions = sortingOptions,
                    onSortSelected = onSortSelected,
                    onCommentAction = onCommentAction,
                    onCommentClick = onCommentClick,
                    onReplyClick = onReplyClick,
                    onLikeClick = onLikeClick,
                )
            }
        }
        // Declared after the Column in the Box, so it draws over the top of the list instead of
        // taking layout space.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
