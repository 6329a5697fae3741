/*
 * Fetches the thread path leading to one requested comment, plus optional reader comments, and
 * turns it into a tree of comment models. The returned thread is handed to buildCriticalPathNode,
 * which recurses over four node types, passing down each parent's hash and one shared set of
 * visited IDs. Any exception, including a missing thread, becomes a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import unnamed.AbsentValue
import unnamed.CommentConverter
import unnamed.CommentIdInput
import unnamed.CriticalPathNode
import unnamed.CriticalPathResult
import unnamed.GraphqlClient
import unnamed.LogUtil
import unnamed.PresentValue
import unnamed.ThreadChildNode
import unnamed.ThreadCriticalPathQuery
import unnamed.ThreadRepliesNode
import unnamed.ThreadReplyNode
import unnamed.ThreadRootNode
import unnamed.mapToComment
import unnamed.toCommentModel

class ThreadCriticalPathFetcher(
    private val apolloClient: GraphqlClient,
    private val converter: CommentConverter
) {
    suspend fun fetchThreadCriticalPath(
        commentId: Long,
        maxDepth: Int?,
        fetchReaderComments: Boolean
    ): Result<CriticalPathResult> {
        return runCatching {
            // A null maxDepth is sent as AbsentValue, leaving the field out of the request.
            val input = CommentIdInput(
                commentId = commentId.toString(),
                maxDepth = if (maxDepth != null) PresentValue(maxDepth) else AbsentValue
            )
            val query = ThreadCriticalPathQuery(
                input = input,
                fetchReaderComments = PresentValue(fetchReaderComments)
            )
            val response = apolloClient.query(query).getResultOrCrashOut()

            val communityThread = response.data?.communityThread?.thread
                ?: error("No community thread found.")

            // One set is shared by the whole depth-first walk, so an ID seen in any earlier
            // branch, not only an ancestor, counts as used.
            val usedIds = LinkedHashSet<Long>()
            // The root gets a null parent hash, and the result is itself null if the root's type
            // is unknown.
            val rootNode = buildCriticalPathNode(communityThread, usedIds, null)

            // Missing reader comments give an empty list, not a failure.
            val readerComments = response.data?.communityThread
                ?.readerComments
                ?.map { it.comment.mapToComment() }
                ?: emptyList()

            CriticalPathResult(
                requestedCommentId = commentId,
                rootNode = rootNode,
                readerComments = readerComments
            )
        }
    }

    /**
     * Returns null after logging for an unrecognised node type, so a reply list may hold null
     * entries.
     */
    private fun buildCriticalPathNode(
        node: Any,
        usedIds: LinkedHashSet<Long>,
        parentHash: String?
    ): CriticalPathNode? {
        val (commentData, children) = when (node) {
            is ThreadRootNode -> node.comment.comment to node.replies
            is ThreadRepliesNode -> node.reply.comment.comment to node.replies
            is ThreadChildNode -> node.reply.comment.comment to node.replies
            is ThreadReplyNode -> node.reply.comment.comment to node.replies
            else -> {
                LogUtil.logWarning("Unknown node type: ${node.javaClass.simpleName}")
                return null
            }
        }

        val commentId = commentData.commentId.toLong()
        // A comment already seen on this path is returned collapsed, without its replies
        if (commentId in usedIds) {
            // For example, if root 1 has replies 2 and 3, and 3's replies contain 2 again, that
            // second 2 is built collapsed with no replies or highlights.
            return commentData.toCommentModel(
                converter, emptyList(), emptyList(), parentHash, ExpansionState.COLLAPSED
            )
        }
        usedIds.add(commentId)

        val highlightsIds = commentData.highlights?.map { it.toLong() } ?: emptyList()

        // Each child is built before this node and gets this comment's hash as its parent hash.
        val replies = children?.map { childNode ->
            buildCriticalPathNode(childNode, usedIds, commentData.metadata.hash)
        } ?: emptyList()

        return commentData.toCommentModel(
            converter, replies, highlightsIds, parentHash, ExpansionState.EXPANDED_BY_DEFAULT
        )
    }
}
