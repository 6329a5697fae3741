package unnamed

import com.peltador.android.subauth.core.database.userdata.UserData
import kotlinx.coroutines.flow.Flow

/**
 * Exposes a [Flow] of [UserData] along with functions to update it.
 */
interface UserDataStore {
    /**
     * The [Flow] of the [UserData]
     */
    val userData: Flow<UserData>

    /**
     * Returns nothing; effects can only be seen through [userData].
     */
    suspend fun clear()

    /**
     * Sets the loggedIn state to [loggedIn].
     */
    suspend fun updateLoginState(loggedIn: Boolean)

    /**
     * Returns nothing; any refreshed value is seen only through [userData].
     */
    suspend fun refresh()
}
