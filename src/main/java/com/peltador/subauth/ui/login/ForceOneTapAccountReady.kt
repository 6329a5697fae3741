/*
 * Sets a Google registration or handling load state, then passes the stored session cookie, or an
 * empty string, to handleLoginResult.
 */
package com.peltador.subauth.ui.login

import unnamed.LoadState
import unnamed.LoginState
import unnamed.SignInProvider

internal suspend fun SubauthLoginViewModel.forceOneTapAccountReadyFlow(isRegisterFlow: Boolean) {
    loadState = if (isRegisterFlow) {
        LoadState.Registering(SignInProvider.Google)
    } else {
        LoadState.Handling(SignInProvider.Google)
    }

    val sessionCookie = sessionStore.sessionCookie() ?: ""
    handleLoginResult(sessionCookie, LoginState.Idle, isRegisterFlow)
}
