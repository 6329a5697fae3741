package com.peltador.subauth.ui.login

import unnamed.ListenerEvent
import unnamed.LoginEvent

internal suspend fun SubauthLoginViewModel.onEmailOptInCheckboxToggledCoroutine(isChecked: Boolean) {
    analyticsManager.apply {
        // The event name carries both the new checkbox value and the current load state.
        listenerManager.sendAnalyticsListenerEvent(
            ListenerEvent("Checkbox Email Opt In ($isChecked, ${loadState.state})", 1)
        )
        eventFlow.emit(
            screenFactory.create(
                LoginEvent.EmailOptInToggled(loadState, isChecked),
                null
            )
        )
    }
}
