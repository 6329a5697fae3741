/*
 * Switches to the email-verification screen for the given address, then resends its verification
 * email.
 */
package com.peltador.subauth.ui.login

import unnamed.AuthScreen
import unnamed.LoadState

internal fun SubauthLoginViewModel.forceEmailVerificationFlow(email: String) {
    loadState = LoadState.VerifyingEmail
    loginUiState.value = AuthScreen.VerifyEmailScreen(email, 2)
    resendVerificationEmail(email, true)
}
