package com.peltador.android.eventtracker

/**
 * Where [EventTracker] hands its events: the coordinator built by [EventTrackerBuilder], or
 * [DefaultEventSender] until the Application has built one.
 */
interface EventSender {
    fun start()

    fun stop()

    fun sendEvent(
        eventName: EventCategory,
        params: Map<String, Any?>,
        pageType: String?,
        pageUrl: String?,
        sectionName: String?,
        pageId: String?,
        finalEventName: String,
        metadata: EventMetadata,
    )

    /** Sends a push delivery event. */
    suspend fun send(params: Map<String, Any?>)
}

/**
 * The kind of event; [subject] is its EventGate subject.
 */
interface EventCategory {
    val subject: String
}

/** Extra handling an event asks for; NONE is the usual. */
enum class EventMetadata { NONE }

/** Checks the tracker applies to events it is given. */
enum class Guard { DEBUG }

/**
 * Receives every event the coordinator records.
 */
interface EventManagerSubscriber {
    fun onEvent(event: com.peltador.android.eventtracker.model.Event)
}
