/*
 * Holds the state and tree-building logic shared by comment screens. It exposes flows taken from
 * the comment repository, the thread repository and the saved-state handle. It also rebuilds a
 * CommentItem tree that merges in loaded reply threads, loading flags and per-comment reply info.
 * buildCommentTreeDefaults starts the recursive buildCommentTree with a fresh visited set, which
 * every nested call shares. Reply loading is passed straight to the comment repository.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.repository.CommentRepository
import com.peltador.android.comments.data.repository.ThreadRepository
import unnamed.CommentItem
import unnamed.CommentMappers
import unnamed.MappedReplyThread
import unnamed.ReplyInfo
import unnamed.ReplyThread
import kotlinx.collections.immutable.toImmutableList

abstract class CommonCommentsViewModel(
    savedStateHandle: SavedStateHandle,
    commentRepository: CommentRepository,
    threadRepository: ThreadRepository
) : ViewModel() {

    val savedStateHandle = savedStateHandle
    val commentRepository = commentRepository
    val threadRepository = threadRepository

    /**
     * Reads a Boolean under the ENABLE_COMMENTS_NODE key, or false when the key is absent. Because
     * it is a StateFlow, it also picks up later writes to that key, such as those made through
     * stateSaver.
     */
    val commentsNodeEnabled =
        savedStateHandle.getStateFlow("com.peltador.android.extra.ENABLE_COMMENTS_NODE", false)


    val commentsFlow = commentRepository.comments


    val repliesFlow = threadRepository.replies

    val expandedStateFlow = threadRepository.expandedState

    /** The comments the reader recommended, flagged, and the replies loaded under comments, by comment id. */
    val recommendedCommentIdsState = threadRepository.recommendedCommentIds
    val flaggedCommentIdsState = threadRepository.flaggedCommentIds
    /**
     * This reads the same threadRepository.replies source as repliesFlow.
     */
    val expandedRepliesState = threadRepository.replies

    /** The reader's status as the screen was opened with it (its USER_STATUS extra); a change reloads the lists. */
    val userStatusState = savedStateHandle.getStateFlow("com.peltador.android.comments.extra.USER_STATUS", "")

    /** Keeps a value in the saved state under a key. */
    val stateSaver = StateSaver(savedStateHandle)

    class StateSaver(private val savedStateHandle: SavedStateHandle) {
        // Writing to a key replaces any earlier value under it. The value must be a type that
        // SavedStateHandle can store, or set throws.
        fun save(value: Any, key: String) = savedStateHandle.set(key, value)
    }

    /**
     * Passes a new empty HashSet, so visited ids never carry over from one call to the next.
     * useThreadState defaults to true.
     */
    fun buildCommentTreeDefaults(
        block: CommentItem,
        children: Map<Long, ReplyThread>,
        positions: Set<Long>,
        ranks: Map<Long, ReplyInfo>,
        useThreadState: Boolean = true
    ): CommentItem {
        return buildCommentTree(
            block, children, positions,
            ranks, HashSet(), useThreadState
        )
    }

    companion object {
        /**
         * Rebuilds a comment and its replies recursively: optionally swaps in loaded reply
         * threads and their expansion state, then applies loading flags and reply info.
         * Comments already in [recorded] are returned unchanged.
         */
        @JvmStatic
        fun buildCommentTree(
            block: CommentItem,
            children: Map<Long, ReplyThread>,
            positions: Set<Long>,
            ranks: Map<Long, ReplyInfo>,
            recorded: HashSet<Long>,
            useThreadState: Boolean
        ): CommentItem {

            val commentId = block.id
            var resolvedChildren: Iterable<CommentItem> = block.replies

            // HashSet.add returns false for an id that has already been visited. So a comment met
            // a second time, whether as a duplicate or through a cycle, is returned as it is, and
            // the recursion cannot loop forever.
            if (!recorded.add(commentId)) {
                return block
            }

            val rank = ranks.get(commentId)
            var resolvedParent = block
            val forReplies: List<CommentItem>

            if (useThreadState) {
                val order = children.get(commentId)
                // A loaded thread for this id has its replies mapped to CommentItems with the
                // parent's context.
                val cpCommentOrder = order?.let { thread ->
                    val context = block.context
                    MappedReplyThread(
                        thread.replies.map { CommentMappers.toCommentItem(it, context) },
                        thread.isExpanded
                    )
                }
                // ifEmpty turns an empty thread into null, so a thread with no replies leaves
                // block.replies in place instead of clearing them.
                val orderedIds = cpCommentOrder?.replies?.ifEmpty { null }
                if (orderedIds != null) {
                    resolvedChildren = orderedIds
                }
                // A thread with isExpanded true gives EXPANDED and false gives COLLAPSED. With no
                // thread the result is null, and each child keeps its own expansionState.
                val expandedState: ExpansionState? =
                    when (cpCommentOrder?.isExpanded) {
                        true -> ExpansionState.EXPANDED
                        false -> ExpansionState.COLLAPSED
                        null -> null
                    }
                // distinctBy keeps the first reply of each id. The parent thread's expansion state
                // is stamped on every direct child before recursing.
                forReplies = resolvedChildren.distinctBy { it.id }.map { it ->
                    val build = when (expandedState) {
                        null -> it
                        else -> it.copy(expansionState = expandedState)
                    }
                    buildCommentTree(
                        build, children, positions,
                        ranks, recorded, true
                    )
                }
            } else {
                // Children stay the comment's own replies, with no dedupe and no expansion change.
                // Repeated ids still come back unchanged through recorded.
                forReplies = resolvedChildren.map {
                    buildCommentTree(
                        it, children, positions,
                        ranks, recorded, false
                    )
                }
            }

            resolvedParent = block.copy(
                replies = forReplies.toImmutableList(),
                isLoading = positions.contains(commentId),
                replyCount = when {
                    rank != null -> when {
                        rank.replyCount > 0 -> rank.replyCount
                        else -> null
                    }
                    else -> null
                } ?: block.replyCount,
                hasMoreReplies = when (rank) {
                    null -> block.hasMoreReplies
                    else -> rank.hasMoreReplies
                }
            )
            return resolvedParent
        }
    }

    suspend fun getReplies(parent: Long, startIndex: Boolean) =
        commentRepository.getReplies(parent, startIndex)

    /**
     * showAll is passed unchanged as getReplies' second argument, startIndex.
     */
    suspend fun loadReplies(parent: Long, showAll: Boolean) = getReplies(parent, showAll)

}
