/*
 * Holds an author's id, display colors, reporter flag and optional avatar URL, location, name and
 * title.
 */
package unnamed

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
