/*
 * Pairs a mutable, untyped list of comments with an optional list of strings named moreComments.
 */
package unnamed

data class CommunityThreadCommentTree(
    val comments: ArrayList<Any?>,
    val moreComments: List<String>?
)
