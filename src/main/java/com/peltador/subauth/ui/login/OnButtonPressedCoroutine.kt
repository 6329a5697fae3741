/*
 * Suspending extension on the log-in view model that only delegates to handleButtonPressed.
 */
package com.peltador.subauth.ui.login

internal suspend fun SubauthLoginViewModel.onButtonPressedCoroutine() {
    handleButtonPressed()
}
