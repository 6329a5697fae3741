package unnamed

/**
 * uri and term are always required, while the other arguments are wrapped in InputValue.
 */
data class CommunitySearchCommentsInput(
    val uri: String,
    val term: String,
    val includeReplies: InputValue<Boolean>,
    val asc: InputValue<Boolean>,
    val orderBy: InputValue<*>
)
