/*
 * Passes downstream only events that are UserRequestedEmailSupportEvent, and silently drops every
 * other SubauthUserUIEvent, narrowing a general event flow to one type.
 */
package com.peltador.subauth.ui

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SubauthUserUIEvent
import unnamed.UserRequestedEmailSupportEvent

class FilteringCollector(val downstream: FlowCollector<UserRequestedEmailSupportEvent>) :
    FlowCollector<SubauthUserUIEvent> {
    override suspend fun emit(value: SubauthUserUIEvent) {
        if (value is UserRequestedEmailSupportEvent) {
            downstream.emit(value)
        }
    }
}
