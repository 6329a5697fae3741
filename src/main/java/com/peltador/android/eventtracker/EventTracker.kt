/*
 * Process-wide tracker that turns page events into sends on a replaceable EventSender. trackEvent
 * and sendPushDeliveryEvent both read coordinator under the object's lock, so they use whatever
 * sender was last assigned.
 */
package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.context.PageContext

object EventTracker {


    @Volatile
    private var guard: com.peltador.android.eventtracker.Guard = com.peltador.android.eventtracker.Guard.DEBUG

    private val commonParams: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Replaced by the Application with the coordinator that EventTrackerBuilder builds.
     */
    @Volatile
    var coordinator: EventSender = DefaultEventSender()


    @Synchronized
    fun trackEvent(context: PageContext, eventName: EventCategory, params: Map<String, Any?>) {
        // The page context derives the sent event name, while the raw category goes along as the
        // first argument.
        val finalEventName = context.eventName(eventName)
        coordinator.sendEvent(
            eventName,
            params + commonParams,
            context.pageType(),
            context.pageUrl(),
            context.sectionName(),
            context.pageId(),
            finalEventName,
            EventMetadata.NONE,
        )
    }

    /**
     * Only the read of coordinator holds the lock; the suspending send runs outside it, so
     * trackEvent is not blocked meanwhile.
     */
    suspend fun sendPushDeliveryEvent(params: Map<String, Any?>) =
        synchronized(this) { coordinator }.send(params)

    /**
     * Checks a state the tracker relies on; a failed check throws with the given message.
     */
    object Guard {
        fun check(message: String, condition: () -> Boolean) {
            // The condition is evaluated once; false throws IllegalStateException carrying
            // message.
            kotlin.check(condition()) { message }
        }
    }

    enum class Environment {
        PRODUCTION, STAGING
    }

    enum class Destination {
        ALL, EVENT_GATE, RTM
    }

}
