/*
 * Reports an email-support request as a listener event and as an analytics event emitted on
 * eventFlow, then opens email support.
 */
package com.peltador.subauth.ui.login

import unnamed.AnalyticsEvent
import unnamed.ListenerEvent
import unnamed.LoginState

internal suspend fun SubauthLoginViewModel.onEmailSupportRequestedCoroutine() {
    // This is null unless the state is an error, and then the event carries false and a null
    // message.
    val error = loginState.value as? LoginState.Error
    analyticsManager.apply {
        listenerManager.sendAnalyticsListenerEvent(ListenerEvent("Email Support Requested", 1))
        eventFlow.emit(
            AnalyticsEvent.EmailSupport(
                error?.loginStatus?.throwable != null, error?.loginStatus?.error?.errorMessage
            )
        )
    }
    openEmailSupport()
}
