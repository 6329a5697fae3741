/*
 * Holds the text, author name and location, url, uri, notification flag and parentID for a new
 * comment.
 */
package unnamed

data class WriteNewCommentBody(
    val commentBody: String,
    val userDisplayName: String,
    val userLocation: String,
    val url: String,
    val uri: String,
    val notifyViaEmailOnApproval: Boolean,
    val parentID: Long
)
