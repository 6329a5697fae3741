package unnamed

import com.apollographql.apollo.api.Optional

/**
 * uri and term are always required, while the other arguments are wrapped in Optional.
 */
data class CommunitySearchCommentsInput(
    val uri: String,
    val term: String,
    val includeReplies: Optional<Boolean>,
    val asc: Optional<Boolean>,
    val orderBy: Optional<*>
)
