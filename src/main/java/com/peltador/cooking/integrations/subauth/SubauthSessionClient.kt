/*
 * Implements AuthSessionApi by reading from SubauthSetup: user data and tokens come from
 * dependencies.user, login state and logout from dependencies.userManager, and account operations
 * from session(). Interactive login is the only member that goes through the debug UI controller,
 * and its outcome is reduced to a LoginResult.
 */
package com.peltador.cooking.integrations.subauth

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.LogoutSource
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.network.config.TransformFlow
import com.peltador.subauth.ui.models.SubauthUiParams
import kotlinx.coroutines.flow.Flow
import unnamed.AuthSessionApi
import unnamed.LabelHolder
import unnamed.LoginResult
import unnamed.LoginState
import unnamed.SubauthDebugUiController
import unnamed.TargetingData

class SubauthSessionClient(val subauthSetup: SubauthSetup, val uiLauncher: SubauthDebugUiController) : AuthSessionApi {
    /**
     * Any state other than LoginSuccess, whether a failure or a user cancel, becomes Cancelled
     * with the LoginCredentials method, so callers cannot tell the two apart. The screenKey
     * argument is not used.
     */
    override suspend fun loginWithRegi(context: Context, hideCreateAccount: Boolean, regiEntryPoint: RegiInterface, screenKey: String): LoginResult =
            uiLauncher.subauthComponent.loginWithDefaults(context, SubauthUiParams(regiEntryPoint = regiEntryPoint, hideCreateAccount = hideCreateAccount)).let { loginState ->
                (loginState as? LoginState.LoginSuccess)?.loginStatus() ?: LoginResult.Cancelled(
                        LoginMethod.LoginCredentials
                )
            }

    override suspend fun refreshSession() = subauthSetup.session().refresh()

    /**
     * Only Success counts as allowed, so Cancelled and every other result give false.
     */
    override fun isAllowed(loginResult: LoginResult): Boolean = loginResult is LoginResult.Success

    override fun getAccessToken(): String = subauthSetup.dependencies.user.accessToken()

    override fun getUserStateChanges(): Flow<NYTUser.StateChangeType> = subauthSetup.dependencies.user.userStateChanges()

    /**
     * Returns the current login data once, whereas getStateFlow below emits it as it changes.
     */
    override fun getLoginState(): TargetingData = subauthSetup.dependencies.userManager.loginState.data()

    override fun isLoggedIn(): Boolean = subauthSetup.dependencies.user.isLoggedIn()

    override fun getToken(): String = subauthSetup.dependencies.user.token()

    override fun getStateFlow(): Flow<TargetingData> = subauthSetup.dependencies.userManager.loginState.stateFlow()

    override fun getUser(): NYTUser = subauthSetup.dependencies.user

    override fun getRegiId(): String = subauthSetup.dependencies.user.regiId()

    /**
     * Wraps the user manager's login events in TransformFlow, passing 1, to expose them as a Flow
     * of LabelHolder.
     */
    override fun getLoginEvents(): Flow<LabelHolder> = TransformFlow(subauthSetup.dependencies.userManager.loginEvents, 1)

    override fun getEmail(): String = subauthSetup.session().email()

    override suspend fun linkAccount(token: String) {
        subauthSetup.session().linkAccount(token)
    }

    override suspend fun fetchUserId(): String = subauthSetup.session().fetchUserId()
    override suspend fun clearSession() {
        // Every clear is reported with the USER_LOGOUT source, whoever triggers it.
        subauthSetup.dependencies.userManager.logout(LogoutSource.USER_LOGOUT)
    }

    override suspend fun updateEmail(screenKey: String) {
        subauthSetup.session().updateEmail(screenKey)
    }
}
