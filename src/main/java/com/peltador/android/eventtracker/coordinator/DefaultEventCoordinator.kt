/*
 * Builds EventGate events from tracker calls and session starts, then records each one. sendEvent
 * and send turn their parameters into the event's data. buildEvent adds the ids, the session, the
 * agent, the device token and the foreground state. record passes the finished event to the
 * transport, then to the extra subscribers and the configuration's send action. The Room store and
 * the transport are created on first use, and start and stop attach and detach the session-start
 * listener.
 */
package com.peltador.android.eventtracker.coordinator

import com.peltador.android.eventtracker.EventCategory
import com.peltador.android.eventtracker.EventCoordinatorDependencies
import com.peltador.android.eventtracker.EventManagerSubscriber
import com.peltador.android.eventtracker.EventMetadata
import com.peltador.android.eventtracker.EventSender
import com.peltador.android.eventtracker.eventgate.DefaultEventGateTransport
import com.peltador.android.eventtracker.eventgate.DefaultEventGateBuffer
import com.peltador.android.eventtracker.eventgate.EventEmitter
import com.peltador.android.eventtracker.eventgate.db.EventGateBufferedEventDatabase
import com.peltador.android.eventtracker.model.Agent
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.State
import com.peltador.android.eventtracker.model.Timestamp
import com.peltador.android.eventtracker.session.SessionProvider
import com.peltador.android.eventtracker.session.SharedSessionProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.room.Room
import okhttp3.OkHttpClient
import unnamed.EventGateApi
import unnamed.EventGateBuffer
import unnamed.ProcessState
import unnamed.SessionStore

/**
 * Turns tracked events into [Event]s of the session that [SharedSessionProvider] gives for their
 * time (the app's own session provider, then those the configuration names) and the process's
 * foreground state, reports each new session as a session start event, buffers them in the first commit's Room
 * buffer ([DefaultEventGateBuffer] on [EventGateBufferedEventDatabase]) and sends them to the EventGate address of the configured environment
 * through [DefaultEventGateTransport].
 */
class DefaultEventCoordinator(
    private val dependencies: EventCoordinatorDependencies,
    private val extraSubscribers: Set<EventManagerSubscriber>?,
) : EventSender {
    private val configuration = dependencies.configuration
    /**
     * The SupervisorJob keeps one failed launch from cancelling the others. Once stop cancels this
     * scope, it is never rebuilt.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Made once per coordinator, so every event this instance builds carries the same context id.
     */
    private val contextId = UUID.randomUUID().toString()
    /**
     * The session length is converted to milliseconds: 30 with MINUTES gives 1,800,000. The app's
     * own authority comes first, and filterIsInstance drops any configured entry that is not a
     * String.
     */
    private val sessionProvider: SessionProvider = SharedSessionProvider(
        dependencies.application,
        configuration.sessionLengthUnit.toMillis(configuration.sessionLength),
        listOf(dependencies.application.packageName + ".eventtracker.session") +
            configuration.sharedSessionProviderAuthorities.filterIsInstance<String>(),
        null,
    )
    /**
     * Kept in a field so that stop removes the very instance start added; a fresh lambda would not
     * match. The event uses the timestamp and session it is given instead of asking the provider.
     */
    private val sessionStarted: (Timestamp, Session) -> Unit = { timestamp, session ->
        scope.launch { record(buildEvent(EventSubject.Start().subject, null, emptyMap(), timestamp, session)) }
    }

    /**
     * The database file is opened on first access, which happens when the transport is first
     * built.
     */
    val store: EventGateBuffer by lazy {
        val database = Room.databaseBuilder(dependencies.application, EventGateBufferedEventDatabase::class.java, "eventgate_events.db")
            .addMigrations(EventGateBufferedEventDatabase.MIGRATION_1_2)
            .build()
        DefaultEventGateBuffer(database.getEventDao(), EventEmitter())
    }

    /**
     * Built on the first record call, and that first use also creates the store.
     */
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
        // Events left in the store by an earlier run go out with the next send.
        SessionStore.listeners.add(sessionStarted)
    }

    /**
     * The listener is removed first so that no new session-start launch is queued on a cancelled
     * scope.
     */
    override fun stop() {
        SessionStore.listeners.remove(sessionStarted)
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
        // Null parameter values are dropped. Page fields are put after the params, so they win on
        // the same key: params {"page_type": "x"} with pageType "home" give {"page_type": "home"}.
        val data = buildMap<String, Any> {
            params.forEach { (key, value) -> if (value != null) put(key, value) }
            pageType?.let { put("page_type", it) }
            pageUrl?.let { put("page_url", it) }
            sectionName?.let { put("section", it) }
        }
        // Returns at once; building and recording run on the IO scope.
        scope.launch { record(buildEvent(finalEventName, pageId, data)) }
    }

    /**
     * Unlike sendEvent, this suspends the caller until the event is recorded. With no page id, it
     * gets a fresh pageview id.
     */
    override suspend fun send(params: Map<String, Any?>) {
        val data = buildMap<String, Any> { params.forEach { (key, value) -> if (value != null) put(key, value) } }
        record(buildEvent("push_notification_delivery", null, data))
    }

    /**
     * The defaults are evaluated in order: the client time is now, flagged as device time, and the
     * session is the provider's session for that time. Session starts pass both values themselves.
     * Every call makes a new event id.
     */
    private suspend fun buildEvent(
        subject: String,
        pageId: String?,
        data: Map<String, Any>,
        clientTs: Timestamp = Timestamp(System.currentTimeMillis(), true),
        session: Session = sessionProvider.getSession(clientTs),
    ): Event = Event(
        contextId = contextId,
        pageviewId = pageId ?: UUID.randomUUID().toString(),
        previousIds = null,
        eventId = UUID.randomUUID().toString(),
        clientLib = "et2-android",
        sourceApp = configuration.sourceApp,
        how = "interaction",
        clientTs = clientTs,
        agent = Agent(configuration.agentIdAsync()),
        session = session,
        subject = subject,
        metadata = configuration.metadata,
        state = State(ProcessState.isStarted()),
        data = data,
        deviceToken = configuration.deviceTokenAsync(),
        secureDeviceId = null,
    )

    /**
     * Each event goes out as a one-element list. If sendEvents throws, the subscribers and
     * sendAction are skipped for that event.
     */
    private suspend fun record(event: Event) {
        transport.sendEvents(listOf(event))
        extraSubscribers?.forEach { it.onEvent(event) }
        configuration.sendAction?.invoke(event)
    }
}
