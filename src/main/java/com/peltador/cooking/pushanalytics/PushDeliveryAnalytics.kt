package com.peltador.cooking.pushanalytics

import android.app.Application
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.cooking.common.models.AgentIdProvider
import unnamed.PushMessage
import unnamed.RecipeVideoPackage
import unnamed.Unreachable

class PushDeliveryAnalytics(
    private val application: Application,
    private val agentIdProvider: AgentIdProvider,
) {
    internal suspend fun dispatch(message: PushMessage?): Result<Any?> {
        // A blank or whitespace-only agent id becomes "unknown-agent-id", so the event never
        // carries a blank id.
        val agentId = agentIdProvider.getAgentIdForET2().let {
            val agentIdInternal = it.ifBlank { null }
            agentIdInternal ?: "unknown-agent-id"
        }

        // The agent id is resolved before this check; after it, message is treated as non-null.
        if (message == null) {
            Unreachable.fail()
        }

        val event = RecipeVideoPackage.toEventMap(
            PushDeliveryEvent.create(message.messageId(), agentId)
        )
        return EventTracker.sendPushDeliveryEvent(event)
    }
}
