/*
 * Logs a successful login step, sends a login-success screen view only when the lambda ran, then
 * sets the screen state to content.
 */
package com.peltador.subauth.ui.login

import unnamed.LireEvent
import unnamed.Logger
import unnamed.UiState

internal suspend fun SubauthLoginViewModel.executeSuccessLoginLambda(didExecuteLambda: Boolean) {
    Logger.tag("SUBAUTH")
    Logger.info("Success: Executed Custom NYT-S Login Lambda. App Setup ready.")

    if (didExecuteLambda) {
        lireAnalyticsManager.eventFlow.emit(
            lireAnalyticsManager.screenFactory.screenView(LireEvent.LoginSuccess(loadState), null)
        )
    }
    // Content is shown even when no analytics event was emitted.
    uiState.value = UiState.Content
}
