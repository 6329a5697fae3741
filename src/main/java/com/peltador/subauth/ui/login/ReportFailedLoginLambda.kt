/*
 * Logs a failed login step and puts the error message into the screen state, optionally waiting
 * ten seconds first.
 */
package com.peltador.subauth.ui.login

import kotlinx.coroutines.delay
import unnamed.Logger
import unnamed.UiState

internal suspend fun SubauthLoginViewModel.reportFailedLoginLambda(shouldDelay: Boolean, errorMessage: String) {
    if (shouldDelay) {
        delay(10000L)
    }
    Logger.tag("SUBAUTH")
    Logger.error("ERROR: Failed Custom NYT-S Login Lambda: $errorMessage")

    uiState.value = UiState.Error(errorMessage)
}
