package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The server side of the user-state manager (CookingGraphqlDataSource): the user's recipe states, and each change,
 * true when the server took it. [flow] gives the id of each recipe whose change the server took.
 */
interface GraphqlDataSource {
    val flow: Flow<Long>

    /** All of the user's recipe states, or null when they could not be read. */
    suspend fun fetch(): Map<Long, RecipeUserState>?

    suspend fun cook(id: Long): Boolean

    suspend fun uncook(id: Long): Boolean

    suspend fun rate(id: Long, stars: Int): Boolean

    suspend fun unrate(id: Long): Boolean

    suspend fun save(id: Long): Boolean

    suspend fun unsave(id: Long): Boolean

    fun clearEvents()
}
