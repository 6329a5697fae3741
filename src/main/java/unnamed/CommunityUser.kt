package unnamed

/**
 * The reader's community profile as CurrentUserFetcher reads it (GetCurrentUser): the commenter's id, name and
 * avatar, and whether the reader gets notifications; each is null when the API has no profile.
 */
data class CommunityUser(
    val id: String?,
    val screenName: String?,
    val isOptedInToNotifications: Boolean?,
    val avatarImageSource: String?,
    val lastCommented: String?,
    val getActivityProvider: Any?,
)
