package unnamed

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

class LocalSessionStore constructor(val database: AppDatabase, val subAuthClient: CookingSubAuthClient) {

    suspend fun saveSession(query: String) {
        val dao = database.recentSearchDao()
        val date = Date()
        // The search string is stored under the current user's regiId and stamped with the current
        // time.
        // Only a registered user has a regiId to store the search under.
        val regiId = (subAuthClient.currentUser() as? CookingAppRegiUser)?.regiInfo?.regiId ?: return
        dao.insertRecentSearchWithLimit(RecentSearchItem(regiId, query, date))
    }

    /** The current user's stored searches, newest first; none for a user without a regiId. */
    fun observeRecentSearches(): Flow<List<String>> {
        val regiId = (subAuthClient.currentUser() as? CookingAppRegiUser)?.regiInfo?.regiId ?: return emptyFlow()
        return database.recentSearchDao().observeSearches(regiId)
            .map { items -> items.sortedByDescending { it.createdDate }.map { it.searchQuery } }
    }
}
