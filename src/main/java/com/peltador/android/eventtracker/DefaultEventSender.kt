package com.peltador.android.eventtracker

import timber.log.Timber

/**
 * The sender before the Application has built the tracker: it records nothing and logs each
 * event it drops.
 */
class DefaultEventSender : EventSender {
    override fun start() = Unit

    override fun stop() = Unit

    override fun sendEvent(
        eventName: EventCategory,
        params: Map<String, Any?>,
        pageType: String?,
        pageUrl: String?,
        sectionName: String?,
        pageId: String?,
        finalEventName: String,
        metadata: EventMetadata,
    ) {
        Timber.tag("ET2").w("Event tracker not built yet; dropping $finalEventName")
    }

    override suspend fun send(params: Map<String, Any?>) {
        Timber.tag("ET2").w("Event tracker not built yet; dropping push delivery event")
    }
}
