/*
 * Suspending storage contract for counting, saving, updating and fetching buffered and queued
 * event rows.
 */
package unnamed

interface RecipeStorage {

    suspend fun fetchCount(value: Int): Int

    suspend fun saveAll(list: List<*>)

    suspend fun fetchSavedRecipes(): List<BufferedEventRow>

    suspend fun updateAll(list: ArrayList<*>)

    suspend fun fetchFavorites(): List<QueuedEvent>
}
