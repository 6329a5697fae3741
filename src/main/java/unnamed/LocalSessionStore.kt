package unnamed

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import java.util.Date

class LocalSessionStore constructor(val database: AppDatabase, val subAuthClient: CookingSubAuthClient) {

    suspend fun saveSession(str: String) {
        val dao = database.recentSearchDao()
        val date = Date()
        // The search string is stored under the current user's regiId and stamped with the current
        // time.
        // Only a registered user has a regiId to store the search under.
        val regiId = (subAuthClient.currentUser() as? CookingAppRegiUser)?.regiInfo?.regiId ?: return
        dao.insertRecentSearchWithLimit(RecentSearchItem(regiId, str, date))
    }
}
