/*
 * A Moshi-serialized analytics record of one push delivery event. Only lastSessionId and sendId
 * are optional, and both default to null. Every other property must be supplied. withAgentId
 * builds a new event rather than modifying the one passed in.
 */
package com.peltador.android.internal.pushmessaging.analytics.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushDeliveryEvent(
        val clientTimestamp: Long,
        val sourceApp: String,
        val eventSubtype: String,
        val eventId: String,
        val library: String,
        val how: String,
        val deviceType: String,
        val pushToken: String,
        val agentId: String,
        val lastSessionId: String? = null,
        val sendId: String? = null,
        val campaignId: String,
        val eventTzId: String,
) {

    companion object {

        /**
         * Returns a copy identical to event except for agentId. Every property is passed
         * explicitly, so a new constructor parameter with a default must be added here too, or the
         * copy silently takes the default.
         */
        fun withAgentId(event: PushDeliveryEvent, agentId: String): PushDeliveryEvent {
            return PushDeliveryEvent(
                    clientTimestamp = event.clientTimestamp,
                    sourceApp = event.sourceApp,
                    eventSubtype = event.eventSubtype,
                    eventId = event.eventId,
                    library = event.library,
                    how = event.how,
                    deviceType = event.deviceType,
                    pushToken = event.pushToken,
                    agentId = agentId,
                    lastSessionId = event.lastSessionId,
                    sendId = event.sendId,
                    campaignId = event.campaignId,
                    eventTzId = event.eventTzId)
        }
    }
}
