/*
 * Declares a suspending user-details lookup; @Throws declares UserDetailsException for Java
 * callers.
 */
package unnamed

import com.peltador.android.subauth.core.auth.network.UserDetailsException

interface UserDetailsFetcher {
    @Throws(UserDetailsException::class)
    suspend fun fetchUserDetails(): Any?
}
