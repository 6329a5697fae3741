package unnamed

/**
 * A signed-in user's state of one recipe (saved, cooked, rated, each with its time as the server gives it), as the
 * user-state manager caches it and the user-state source reads it.
 */
data class RecipeUserState(
    val isSaved: Boolean = false,
    val savedAt: String? = null,
    val isCooked: Boolean = false,
    val cookedAt: String? = null,
    val rating: Int? = null,
    val ratedAt: String? = null,
)
