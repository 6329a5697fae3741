package unnamed

/**
 * Commenter info for submitting a comment.
 * @param name screen name to use for posting
 * @param location location to use for posting
 * @param notifyOnApproval notify user when their comment is approved
 */
data class CommenterInput(
    val name: String,
    val location: String,
    val notifyOnApproval: Boolean
)
