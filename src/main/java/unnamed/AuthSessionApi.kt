/*
 * Declares the contract for a sign-in session: synchronous reads of the current user, tokens,
 * email and login state; flows of state, login events and user state changes; and suspend
 * operations that log in, refresh, clear, link an account, fetch the user id and update the email.
 */
package unnamed

import android.content.Context

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow

interface AuthSessionApi {
  fun isLoggedIn(): Boolean
  fun getUser(): NYTUser?
  fun getToken(): String?
  fun getRegiId(): String?
  fun getAccessToken(): String?
  fun getEmail(): String?
  fun getStateFlow(): Flow<TargetingData>
  fun getLoginState(): TargetingData
  fun getLoginEvents(): Flow<AuthSessionEvents.LoginEvent>
  fun getUserStateChanges(): Flow<NYTUser.StateChangeType>
  fun isAllowed(loginResult: LoginResult?): Boolean
  suspend fun updateEmail(email: String?)
  suspend fun refreshSession()
  /**
   * Callers may leave out branding and redirectUri, which then default to null.
   */
  suspend fun loginWithRegi(
    activityContext: Context,
    listen: Boolean,
    branding: RegiInterface? = null,
    redirectUri: String? = null,
  ): LoginResult
  suspend fun clearSession()
  suspend fun fetchUserId(): String
  suspend fun linkAccount(regiCookies: String?): UserData?
}
