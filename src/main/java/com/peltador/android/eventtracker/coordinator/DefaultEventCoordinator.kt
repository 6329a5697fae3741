package com.peltador.android.eventtracker.coordinator

import com.peltador.android.eventtracker.EventCategory
import com.peltador.android.eventtracker.EventCoordinatorDependencies
import com.peltador.android.eventtracker.EventManagerSubscriber
import com.peltador.android.eventtracker.EventMetadata
import com.peltador.android.eventtracker.EventSender
import com.peltador.android.eventtracker.eventgate.DefaultEventGateTransport
import com.peltador.android.eventtracker.eventgate.db.EventGateEventStore
import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import unnamed.EventGateApi

/**
 * Turns tracked events into [Event]s of one session, records them in the tracker's own store
 * ([EventGateEventStore]) and sends them to the EventGate address of the configured environment
 * through [DefaultEventGateTransport].
 */
class DefaultEventCoordinator(
    private val dependencies: EventCoordinatorDependencies,
    private val extraSubscribers: Set<EventManagerSubscriber>?,
) : EventSender {
    private val configuration = dependencies.configuration
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val contextId = UUID.randomUUID().toString()
    private val session = Session(1, Timestamp(System.currentTimeMillis(), true), UUID.randomUUID().toString())

    val store: EventGateEventStore by lazy { EventGateEventStore(dependencies.application) }

    private val transport: DefaultEventGateTransport by lazy {
        DefaultEventGateTransport(
            store,
            EventGateApi(OkHttpClient(), configuration.eventGateEnvironment.url(dependencies.application)),
            Dispatchers.IO,
            configuration.eventGateTeamId,
            configuration.flushLimit,
        )
    }

    override fun start() {
        // Nothing to load: events left in the store by an earlier run go out with the next send.
    }

    override fun stop() {
        scope.cancel()
    }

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
        val data = buildMap<String, Any> {
            params.forEach { (key, value) -> if (value != null) put(key, value) }
            pageType?.let { put("page_type", it) }
            pageUrl?.let { put("page_url", it) }
            sectionName?.let { put("section", it) }
        }
        scope.launch { record(buildEvent(finalEventName, pageId, data)) }
    }

    override suspend fun send(params: Map<String, Any?>) {
        val data = buildMap<String, Any> { params.forEach { (key, value) -> if (value != null) put(key, value) } }
        record(buildEvent("push_notification_delivery", null, data))
    }

    private suspend fun buildEvent(subject: String, pageId: String?, data: Map<String, Any>): Event = Event(
        contextId = contextId,
        pageviewId = pageId ?: UUID.randomUUID().toString(),
        previousIds = null,
        eventId = UUID.randomUUID().toString(),
        clientLib = "et2-android",
        sourceApp = configuration.sourceApp,
        how = "interaction",
        clientTs = Timestamp(System.currentTimeMillis(), true),
        agent = Agent(configuration.agentIdAsync()),
        session = session,
        subject = subject,
        metadata = configuration.metadata,
        state = null,
        data = data,
        deviceToken = configuration.deviceTokenAsync(),
        secureDeviceId = null,
    )

    private suspend fun record(event: Event) {
        transport.sendEvents(listOf(event))
        extraSubscribers?.forEach { it.onEvent(event) }
        configuration.sendAction?.invoke(event)
    }
}
