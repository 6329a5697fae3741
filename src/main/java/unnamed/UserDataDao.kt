/*
 * Declares coroutine-based access to a stored user record. Callers can observe it as a Flow, read
 * it once, update its profile fields along with subscriptions, update its entitlements with a
 * date, insert it and delete it.
 */
package unnamed

import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscription
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import java.util.Date
import kotlinx.coroutines.flow.Flow

interface UserDataDao {

    /**
     * The Flow may emit null when no user data is stored.
     */
    fun userDataFlow(): Flow<UserData?>

    suspend fun getUserData(): UserData?

    suspend fun updateUser(
        userId: String,
        firstName: String,
        lastName: String,
        email: String,
        isVerified: Boolean,
        address1: String,
        address2: String,
        city: String,
        state: String,
        zip: String,
        country: String,
        phoneNumber: String,
        subscriptions: List<UserSubscription>
    )

    suspend fun updateEntitlements(entitlements: Set<UserSubscriptionEntitlement>, date: Date)

    suspend fun insertUserData(userData: UserData)

    suspend fun deleteUserData()

    companion object {
        // This is a compile-time constant, so uses are inlined at call sites and it can appear in
        // annotation arguments.
        const val SINGLETON_USER_ID = 1234
    }
}
