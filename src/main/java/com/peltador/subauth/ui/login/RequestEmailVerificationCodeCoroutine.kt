/*
 * Requests an email verification code from the log-in configuration and turns the result into
 * loginState. It follows the same outcome rules as onRequestOneTimeCodeCoroutine, but it starts no
 * countdown and writes no log.
 */
package com.peltador.subauth.ui.login

import com.peltador.cooking.R
import com.peltador.subauth.ui.login.helpers.ErrorDisplayType
import unnamed.OneTimeCodeResult
import unnamed.ListenerEvent
import unnamed.LoginScreenState

internal suspend fun SubauthLoginViewModel.requestEmailVerificationCodeCoroutine(
    email: String,
    isRequestOnInitialScreenLoad: Boolean
) {
    isLoading.value = true
    val emailCodeResult = loginConfig.requestEmailVerificationCode(email)
    // Only requests the user makes are counted, and the event is sent whether the request then
    // fails or succeeds.
    if (!isRequestOnInitialScreenLoad) {
        analyticsManager.sendAnalyticsListenerEvent(
            ListenerEvent("Request New Email Code (RegiLite)", 1)
        )
    }
    isLoading.value = false
    // Any error result becomes a dialog, including on screen load.
    if (emailCodeResult is OneTimeCodeResult.Error) {
        val resources = errorMessageFactory.resources
        val errorTitle = resources.getString(R.string.subauth_email_error)
        val errorText = resources.getString(R.string.subauth_verification_code_sending_error)
        loginState.value = LoginScreenState.Error(
            displayTitle = errorTitle,
            displayText = errorText,
            errorDisplayType = ErrorDisplayType.Dialog
        )

    } else if (!isRequestOnInitialScreenLoad) {
        // The code-sent alert puts the email into its message, and a success on screen load shows
        // nothing.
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
