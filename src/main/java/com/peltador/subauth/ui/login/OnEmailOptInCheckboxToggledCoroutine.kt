package com.peltador.subauth.ui.login

import unnamed.ListenerEvent

internal suspend fun SubauthLoginViewModel.onEmailOptInCheckboxToggledCoroutine(isChecked: Boolean) {
    // The event name carries the new checkbox value (this build keeps no load state of the log-in flow).
    analyticsManager.sendAnalyticsListenerEvent(
        ListenerEvent("Checkbox Email Opt In ($isChecked)", 1)
    )
}
