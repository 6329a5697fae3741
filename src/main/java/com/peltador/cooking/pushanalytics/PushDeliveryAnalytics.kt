/*
 * Sends a push delivery event to EventTracker: the event is stamped with the agent id, turned into
 * a map by PushDeliveryEventJsonAdapter, and passed on, with any exception captured in the
 * returned Result.
 */
package com.peltador.cooking.pushanalytics

import android.app.Application
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEvent
import com.peltador.android.internal.pushmessaging.analytics.api.PushDeliveryEventJsonAdapter
import com.peltador.cooking.common.models.AgentIdProvider
import com.squareup.moshi.Moshi
import unnamed.Unreachable

class PushDeliveryAnalytics(
    val application: Application,
    private val agentIdProvider: AgentIdProvider,
) {
    internal suspend fun dispatch(message: PushDeliveryEvent?): Result<Any?> {
        // A null or blank id, such as "  ", falls back to the fixed placeholder, so every sent
        // event carries some agent id.
        val agentId = agentIdProvider.getAgentIdForET2().let {
            val agentIdInternal = it?.ifBlank { null }
            agentIdInternal ?: "unknown-agent-id"
        }

        // The agent id is resolved before this null check, so getAgentIdForET2 runs even for a
        // null message.
        if (message == null) {
            Unreachable.fail()
        }

        @Suppress("UNCHECKED_CAST")
        val event = PushDeliveryEventJsonAdapter(Moshi.Builder().build()).toJsonValue(
            PushDeliveryEvent.withAgentId(message, agentId)
        ) as Map<String, Any?>
        return runCatching { EventTracker.sendPushDeliveryEvent(event) }
    }
}
