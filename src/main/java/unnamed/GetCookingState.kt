package unnamed

/** How UserStateGraphqlDataSource.getCookingState read the user's recipe states (CookingGraphqlDataSource.fetch). */
sealed interface GetCookingState

/** The user's state of each recipe that the user saved, cooked or rated. */
data class GetCookingSuccess(val data: List<CookingStateEntry>) : GetCookingState

/** The server gave no state: the session is not a logged-in user's, or the answer held no recipe box. */
object GetCookingFailed : GetCookingState

/** The server asks for the request again later. */
object GetCookingRetrying : GetCookingState

/** The request failed, or the server answered with errors or only part of the state. */
data class GetCookingError(val cause: Throwable) : GetCookingState

data class CookingStateEntry(
    val recipeId: Long,
    val isSaved: Boolean,
    val savedAt: String?,
    val isCooked: Boolean,
    val cookedAt: String?,
    val rating: Int?,
    val ratedAt: String?,
)
