/*
 * Runs one GraphQL thread query for an asset and returns its comments as a pair of comment-model
 * lists inside a Result. getThreadCommentTree builds the input from its flags, awaits the client,
 * then maps the tree's comments into expanded models and its more-comments entries through
 * mapToComment.
 */
package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import unnamed.CommentRepliesInput
import unnamed.CommentThreadQuery
import unnamed.CommentMapper
import unnamed.CommentNode
import unnamed.GraphqlClient
import unnamed.PresentValue
import unnamed.mapToComment
import unnamed.toCommentModel

public class CommentThreadTreeFetcher(
    private val apolloClient: GraphqlClient,
    private val commentMapper: CommentMapper
) {
    public suspend fun getThreadCommentTree(
        assetId: Long,
        withRecommendedComments: Boolean,
        withSubUrl: Boolean,
        showModeratedComments: Boolean
    ): Result<Pair<List<CommentNode>, List<CommentNode>>> =
        runCatching {
            // The Long asset id is sent as its decimal string, so 42 goes out as "42".
            val commentRepliesInput = CommentRepliesInput(
                assetID = PresentValue(assetId.toString()),
                noReplies = PresentValue(withSubUrl),
                noReportData = PresentValue(withRecommendedComments)
            )
            val commentThreadQuery = CommentThreadQuery(
                commentRepliesInput,
                PresentValue(showModeratedComments)
            )
            val query = apolloClient.query(commentThreadQuery).await()
            // Null data or a null tree throws here, and runCatching turns that into Result.failure
            // with this message.
            val commentTree = query.data?.tree ?: error("No thread comment tree found.")

            // A null id list f gives an empty list, while one non-numeric id throws and fails the
            // whole Result.
            val mainCommentsList = commentTree.comments.toMutableList().map { commentWithRepliesComments ->
                commentWithRepliesComments.comment.toCommentModel(
                    commentMapper = commentMapper,
                    // Ids arrive as strings and are parsed to longs.
                    commentIds = commentWithRepliesComments.comment.f?.map { it.toLong() }.orEmpty(),
                    resortType = commentWithRepliesComments.comment.h.g,
                    expansionState = ExpansionState.EXPANDED
                )
            }

            // A null moreComments gives an empty second list rather than a failure.
            val moreCommentsList = commentTree.moreComments?.map { moreMainComment ->
                with(moreMainComment.comment) {
                    mapToComment()
                }
            }.orEmpty()

            mainCommentsList to moreCommentsList
        }
}
