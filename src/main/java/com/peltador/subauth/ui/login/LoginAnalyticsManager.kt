package com.peltador.subauth.ui.login

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext
import unnamed.EventName
import unnamed.ListenerEvent

/**
 * The log-in flow's analytics: each listener event of the flow goes to the event tracker (and so to the event gate)
 * as an interaction of the log-in module, labelled with the event's name.
 */
class LoginAnalyticsManager {
    fun sendAnalyticsListenerEvent(event: ListenerEvent) {
        EventTracker.trackEvent(
            PageContext(),
            EventName("interaction"),
            mapOf("module" to mapOf("name" to "lire", "label" to event.name, "type" to event.type)),
        )
    }
}
