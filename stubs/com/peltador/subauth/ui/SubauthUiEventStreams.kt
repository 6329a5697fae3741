package com.peltador.subauth.ui

import com.peltador.subauth.ui.analytics.InAppMessageAnalyticsEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.AccountDeleteEvent
import unnamed.EventStreams

/**
 * Stand-in for the sign-in UI's event streams (SubauthUserUIManager's header and analytics events, not yet in the
 * build): whatever the sign-in screens emit here reaches the streams' collectors.
 */
class SubauthUiEventStreams : EventStreams {
    private val accountDeleteEvents = MutableSharedFlow<AccountDeleteEvent>(extraBufferCapacity = 16)
    private val inAppMessageEvents = MutableSharedFlow<InAppMessageAnalyticsEvent>(extraBufferCapacity = 16)

    fun emit(event: AccountDeleteEvent) = accountDeleteEvents.tryEmit(event)

    fun emit(event: InAppMessageAnalyticsEvent) = inAppMessageEvents.tryEmit(event)

    override fun accountDeleteEvents(): Flow<AccountDeleteEvent> = accountDeleteEvents

    override fun inAppMessageEvents(): Flow<InAppMessageAnalyticsEvent> = inAppMessageEvents
}
