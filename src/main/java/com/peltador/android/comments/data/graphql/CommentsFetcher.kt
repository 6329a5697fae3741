/*
 * Loads one page of an asset's comments over GraphQL and maps it into a CommunityCommentsPage
 * holding the last cursor, the comment models and the pattern. The first getComments packs the
 * paging options into one CommentPageInput and chooses between the node query and the flat query.
 * The flat path builds each top comment with a single level of replies, while the node path walks
 * nested node types recursively through buildCommentNode. Both paths wrap every thrown error,
 * including missing data, in a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.type.CommunityCommentView
import unnamed.CommentMapper
import unnamed.CommentNode
import unnamed.CommentNodeData
import unnamed.CommentNodeTypeA
import unnamed.CommentNodeTypeB
import unnamed.CommentNodeTypeC
import unnamed.CommentNodeTypeD
import unnamed.CommentNodeTypeE
import unnamed.CommentPageInput
import unnamed.CommentsNodeQuery
import unnamed.CommentsQuery
import unnamed.CommunityCommentsPage
import unnamed.GraphqlClient
import unnamed.PresentValue
import unnamed.toCommentModel

public class CommentsFetcher(
    private val apolloClient: GraphqlClient,
    private val commentMapper: CommentMapper
) {
    public suspend fun getComments(
        isNewPager: Boolean,
        assetId: String,
        pageSize: Int,
        maxDepth: Int?,
        sortOrder: String?,
        showUnmoderatedComments: Boolean,
        view: CommunityCommentView,
    ): Result<CommunityCommentsPage> {
        // A null maxDepth or sortOrder is still wrapped in PresentValue exactly as given.
        val commentPageInput = CommentPageInput(
            pageSize = PresentValue(pageSize),
            maxDepth = PresentValue(maxDepth),
            sortOrder = PresentValue(sortOrder),
            showUnmoderatedComments = PresentValue(showUnmoderatedComments),
            view = PresentValue(view)
        )

        // When isNewPager is true the node query is used, and otherwise the two-argument
        // getComments overload; both receive the same input.
        return if (isNewPager) {
            getCommentsNode(assetId, commentPageInput)
        } else {
            getComments(assetId, commentPageInput)
        }
    }

    public suspend fun getComments(
        assetId: String,
        commentPageInput: CommentPageInput
    ): Result<CommunityCommentsPage> =
        runCatching {
            val commentsQuery = CommentsQuery(assetId, commentPageInput)
            val query = apolloClient.query(commentsQuery).await()
            // Null data or a null community throws, and runCatching turns that into a failure.
            val communityComments =
                query.data?.community ?: error("No community comments found.")

            val threadCommentsList =
                communityComments.a.toMutableList().map { commentFragment ->
                    val commentWithReplies = commentFragment.b
                    // The value at a.b.h.g of the top comment is reused as resortType for every
                    // reply under it.
                    val resortType = commentWithReplies.a.b.h.g
                    // The top comment keeps toCommentModel's default expansion state, while its
                    // replies get EXPANDED_BY_DEFAULT; a null reply list becomes empty.
                    commentWithReplies.a.b.toCommentModel(
                        commentMapper = commentMapper,
                        replies = commentWithReplies.b?.map { commentReplyFragment ->
                            commentReplyFragment.b.toCommentModel(
                                commentMapper = commentMapper,
                                resortType = resortType,
                                expansionState = ExpansionState.EXPANDED_BY_DEFAULT
                            )
                        }.orEmpty()
                    )
                }

            // The cursor is the a field of the last entry, or null when the page has no entries.
            val lastCursor = communityComments.a.lastOrNull()?.a
            val pattern = communityComments.b.a

            CommunityCommentsPage(lastCursor, threadCommentsList, pattern)
        }

    public suspend fun getCommentsNode(
        assetId: String,
        commentPageInput: CommentPageInput
    ): Result<CommunityCommentsPage> =
        runCatching {
            val commentsNodeQuery = CommentsNodeQuery(assetId, commentPageInput)
            val query = apolloClient.query(commentsNodeQuery).await()
            val communityComments =
                query.data?.community ?: error("No community comments node found.")

            // Entries whose b.b is null, or whose node has an unmatched type, are dropped rather
            // than failing the page.
            val commentsNodes = communityComments.a.toMutableList()
                .mapNotNull { commentFragment ->
                    commentFragment.b.b?.buildCommentNode()
                }

            val lastCursor = communityComments.a.lastOrNull()?.a
            val pattern = communityComments.b.a

            CommunityCommentsPage(lastCursor, commentsNodes, pattern)
        }

    // Each node type carries its comment data and nested replies; the deepest type has no replies.
    public fun Any.buildCommentNode(): CommentNode? {
        // Each matched branch assigns both vals exactly once, and the else branch returns before
        // they are read.
        val commentNodeData: CommentNodeData
        val mainComments: List<Any>?
        when (this) {
            is CommentNodeTypeA -> {
                commentNodeData = c
                mainComments = b
            }
            is CommentNodeTypeB -> {
                commentNodeData = c
                mainComments = b
            }
            is CommentNodeTypeC -> {
                commentNodeData = c
                mainComments = b
            }
            is CommentNodeTypeD -> {
                commentNodeData = c
                mainComments = b
            }
            is CommentNodeTypeE -> {
                // This type holds its data in b instead of c, and the empty list ends the
                // recursion on this branch.
                commentNodeData = b
                mainComments = emptyList()
            }
            else -> return null
        }
        val commentFragment = commentNodeData.b
        // Unlike the flat path, each node takes resortType from its own data, not from its
        // parent's.
        val resortType = commentFragment.b.h.g
        // Replies are built by recursing into each child, skipping children that return null. For
        // example, an A node with two children, one of them an unmatched type, yields one reply.
        return commentFragment.b.toCommentModel(
            commentMapper = commentMapper,
            replies = mainComments?.mapNotNull { replyComments ->
                replyComments.buildCommentNode()
            }.orEmpty(),
            // Ids arrive as strings and are parsed to longs.
            commentIds = commentFragment.b.f?.map { it.toLong() }.orEmpty(),
            resortType = resortType,
            expansionState = ExpansionState.EXPANDED_BY_DEFAULT
        )
    }
}
