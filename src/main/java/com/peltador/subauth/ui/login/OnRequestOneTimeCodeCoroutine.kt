/*
 * Requests a one-time code for the email from the log-in configuration and turns the result into
 * loginState. isLoading covers only the request and the timer start, and is cleared before the
 * result is checked.
 */
package com.peltador.subauth.ui.login

import com.peltador.cooking.R
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import unnamed.LoginCountdownTimer
import unnamed.LoginScreenState
import unnamed.Logger
import unnamed.OneTimeCodeResult

internal suspend fun SubauthLoginViewModel.onRequestOneTimeCodeCoroutine(
    email: String,
    isRequestOnInitialScreenLoad: Boolean
) {
    isLoading.value = true
    val oneTimeCodeResult = loginConfig.requestOneTimeCode(email, "1696")
    // The countdown runs only for requests the user makes, not for the automatic one on screen load.
    if (!isRequestOnInitialScreenLoad) {
        // The timer starts before the result is checked, so it also runs after a failed request.
        LoginCountdownTimer(this).start()
    }
    isLoading.value = false
    // A failure is logged at debug level and shown as a dialog error, even for the request made on
    // screen load.
    if (oneTimeCodeResult is OneTimeCodeResult.Error) {
        Logger.tag("SubauthLoginViewModel").debug("Error getting one time code: ${oneTimeCodeResult.error} ")
        val resources = errorMessageFactory.resources
        val errorTitle = resources.getString(R.string.subauth_email_error)
        val errorText = resources.getString(R.string.subauth_verification_code_sending_error)
        loginState.value = LoginScreenState.Error(
            displayTitle = errorTitle,
            displayText = errorText,
            errorDisplayType = ErrorDisplayType.Dialog
        )
    } else if (!isRequestOnInitialScreenLoad) {
        // A success on screen load leaves loginState as it was.
        val resources = errorMessageFactory.resources
        val title = resources.getString(R.string.subauth_code_sent)
        loginState.value = LoginScreenState.InformativeAlert(
            title = title,
            message = resources.getString(
                R.string.subauth_code_sent_message,
                email
            )
        )
    }
}
