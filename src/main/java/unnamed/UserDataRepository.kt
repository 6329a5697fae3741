package unnamed

import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import kotlinx.coroutines.flow.Flow

/**
 * User data repository handles all information about the currently logged-in user.
 */
interface UserDataRepository {
    /** Gets current [UserData] for the registered user. */
    val userData: Flow<UserData>

    /** Saves [RegiData] for the registered user. */
    suspend fun saveRegiData(regiData: RegiData)

    /**
     * Entitlements must be passed as an ArrayList of strings. Callers holding another List type
     * have to copy it first.
     */
    suspend fun saveEntitlements(entitlements: ArrayList<String>)

    suspend fun updateSubscriptions(subscriptions: Set<String>, pending: Boolean)

    suspend fun clearUserData()

    suspend fun refreshUserData()
}
