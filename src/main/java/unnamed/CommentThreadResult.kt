/*
 * Holds one comment thread with its id and further comment entries.
 */
package unnamed

data class CommentThreadResult(
    val commentID: Long,
    val commentThread: Comment,
    val moreComments: List<CommentEntry>
)
