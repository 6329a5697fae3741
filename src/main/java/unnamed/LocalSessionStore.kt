package unnamed

import com.peltador.cooking.integrations.localstorage.AppDatabase
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import java.util.Date

class LocalSessionStore constructor(val database: AppDatabase, val subAuthClient: CookingSubAuthClient) {

    suspend fun saveSession(str: String) {
        val dao = database.recipeDao()
        val date = Date()
        // The search string is stored under the current user's regiId and stamped with the current
        // time.
        val regiId = subAuthClient.currentUser().regiInfo.regiId
        dao.insertRecentSearchWithLimit(RecentSearchItem(regiId, str, date))
    }
}
