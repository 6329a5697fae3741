/*
 * Casts every event to UserRequestedEmailSupportEvent before passing it on, so unlike
 * FilteringCollector, any other event type makes emit throw ClassCastException.
 */
package com.peltador.subauth.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthUserUIEvent
import unnamed.UserRequestedEmailSupportEvent

class MappingCollector(
    val downstream: FlowCollector<UserRequestedEmailSupportEvent>
) : FlowCollector<SubauthUserUIEvent> {
    override suspend fun emit(value: SubauthUserUIEvent) {
        downstream.emit(value as UserRequestedEmailSupportEvent)
    }
}
