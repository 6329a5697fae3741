package com.peltador.android.comments.mvi.search.viewmodel

import com.peltador.android.comments.mvi.comments.viewmodel.CommonCommentsViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import unnamed.Comment
import unnamed.CommentItem
import unnamed.CommentMappers
import unnamed.ReplyInfo
import unnamed.ReplyThread
import unnamed.SearchResultState

/** The search's matches as list rows, in the order the API gave them. */
internal fun buildRows(searchResponse: List<Comment>): ImmutableList<CommentItem> =
    searchResponse.map { CommentMappers.toCommentItem(it, null) }.toImmutableList()

/** The search state with each row's replies as loaded so far ([replies]), its loading flag ([loading]) and reply info. */
internal fun searchResultStateOf(
    state: SearchResultState,
    replyInfo: Map<Long, ReplyInfo>,
    loading: Set<Long>,
    replies: Map<Long, ReplyThread>,
): SearchResultState = state.copy(
    comments = state.comments.map { CommonCommentsViewModel.buildCommentTree(it, replies, loading, replyInfo, HashSet(), true) }.toImmutableList(),
)
