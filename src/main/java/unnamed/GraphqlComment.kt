/*
 * Holds the fields of a GraphQL comment fragment as immutable data classes typed as Apollo
 * Fragment.Data. Nested classes hold the author and its avatar and thread line colors, each color
 * as a dark and a light string, along with optional visibility lists.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class GraphqlComment(
    val __typename: String,
    val id: String,
    val text: String,
    val replyToID: String?,
    val replyCount: Int,
    val replyIDs: List<String>?,
    val recommendedCount: Int,
    val author: Author,
    val timesPick: Boolean,
    val reporterReply: Boolean,
    val acceptedAt: Any?,
    val threadDepth: Int?,
    val visible: Visible?
) : Fragment.Data {
    data class Author(
        val avatarColor: AvatarColor,
        val threadLineColor: ThreadLineColor,
        val avatarURL: String?,
        val id: String,
        val isReporter: Boolean,
        val location: String?,
        val name: String?,
        val title: String?
    )

    data class AvatarColor(
        val dark: String,
        val light: String
    )

    data class ThreadLineColor(
        val dark: String,
        val light: String
    )

    data class Visible(
        val ALL: List<String>?,
        val NYT_REPLIES: List<String>?
    )
}
