package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.model.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.BufferedEvent
import unnamed.CoroutineDispatchers
import unnamed.EventGateApi
import unnamed.EventGateBuffer
import unnamed.EventGateTransport
import unnamed.EventSubject
import unnamed.Logger
import unnamed.NetworkResponse
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class DefaultEventGateTransport(
    private val eventGateBuffer: EventGateBuffer,
    private val api: EventGateApi,
    private val dispatchers: CoroutineDispatchers,
    private val tid: Int,
    private val maxBufferedEvents: Int,
) : EventGateTransport, CoroutineScope {

    private val scope = CoroutineScope(dispatchers.a())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var scheduledFlush: Job? = null
    private val sendMutex = Mutex()
    private val flushMutex = Mutex()

    override fun sendEvents(events: List<Event>) {
        launch {
            sendMutex.withLock { eventGateBuffer.add(events) }
            scheduleFlush()
        }
    }

    /**
     * Debounces flushes: each call cancels the pending job, so a burst of sends within
     * FLUSH_DEBOUNCE_MS ends in a single flush.
     */
    private fun scheduleFlush() {
        scheduledFlush?.cancel()
        scheduledFlush = launch {
            delay(FLUSH_DEBOUNCE_MS)
            flushBuffer()
        }
    }

    private suspend fun flushBuffer() {
        // Serializes flushes so two runs never send the same snapshot. Locks are always taken
        // flushMutex first, then sendMutex, both here and in removeChunk.
        flushMutex.withLock {
            // Drop oldest events if buffer exceeds max buffered events, then take a snapshot under the same lock
            val chunks = sendMutex.withLock {
                val dropped = eventGateBuffer.dropOldest(maxBufferedEvents)
                if (dropped > 0) {
                    Logger.w(WARNING_TAG).s("EventGate buffer exceeded $maxBufferedEvents; dropped $dropped oldest events")
                }
                // Events added while requests are in flight are not in this snapshot; they stay
                // buffered because only sent chunks are removed. For example, 65 buffered events
                // go out as requests of 30, 30 and 5.
                eventGateBuffer.snapshot().chunked(MAX_VALUES_PER_REQUEST)
            }
            chunks.forEach { chunk ->
                try {
                    val payload = buildPayload(chunk)
                    logRequest(payload)
                    val response = api.send(payload)
                    logResponse(response)
                    when {
                        response.g() -> {
                            removeChunk(chunk)
                        }
                        // A 4xx other than 408 or 429 is treated as final, so the chunk is dropped
                        // rather than resent forever.
                        isPermanentClientError(response.b()) -> {
                            Logger.w(WARNING_TAG).k("EventGate declined request (code=${response.b()}); dropping ${chunk.size} buffered events")
                            removeChunk(chunk)
                        }
                        else -> {
                            Logger.w(WARNING_TAG).s("EventGate retryable failure (code=${response.b()}); keeping ${chunk.size} buffered events for retry")
                        }
                    }
                } catch (e: Exception) {
                    Logger.w(WARNING_TAG).f(e, "EventGate request failed")
                }
            }
        }
    }

    private suspend fun removeChunk(chunk: List<BufferedEvent>) {
        sendMutex.withLock {
            eventGateBuffer.remove(chunk)
        }
    }

    /**
     * 408 and 429 fall through as retryable, as do all 5xx codes. For example, 400 drops the chunk
     * and 429 keeps it.
     */
    private fun isPermanentClientError(code: Int): Boolean =
        code in 400..499 && code != 408 && code != 429

    private fun logRequest(payload: EventGatePayload) {
        val events = payload.events
        val types = events.map { it.metadata.type }.distinct()
        val sourceApp = events.firstOrNull()?.metadata?.sourceApp ?: "unknown"
        Logger.w(WARNING_TAG).a("EventGate request: count=${events.size} source_app=$sourceApp types=$types")
    }

    private fun logResponse(response: NetworkResponse<Unit>) {
        val body = response.e()?.string().orEmpty()
        Logger.w(WARNING_TAG).a("EventGate response: code=${response.b()} success=${response.g()} error=$body")
    }

    private fun buildPayload(chunk: List<BufferedEvent>): EventGatePayload {
        return EventGatePayload(
            events = chunk.map { buffered ->
                buildEgEvent(buffered.event)
            },
        )
    }

    private fun buildEgEvent(event: Event): EventGateEvent {
        val subject = normalizeSubject(event.p())
        val eventMap = buildEventProperties(event)
        // A new uuid is made each time a payload is built, so a retried event goes out with a
        // different uuid.
        val egMetadata = EgMetadata(
            sourceApp = "android",
            timestamp = event.c().a(),
            integrationKey = event.n(),
            type = subject,
            uuid = UUID.randomUUID().toString(),
            tid = tid,
        )
        return EventGateEvent(metadata = egMetadata, event = eventMap)
    }

    private fun buildEventProperties(event: Event): Map<String, Any?> {
        return when (event.p()) {
            EventSubject.Start().subject -> buildClientSdkPayload(event, EVENT_SUBTYPE_START)
            EventSubject.Update().subject -> buildClientSdkPayload(event, EVENT_SUBTYPE_UPDATE)
            else -> event.e().toMap()
        }
    }

    private fun buildClientSdkPayload(event: Event, eventSubtype: String): Map<String, Any?> {
        // Falls back to the event id when no session id is set.
        val sessionId = event.m().a() ?: event.g()
        return mapOf(
            "client_sdk" to mapOf(
                "context_id" to event.d(),
                "event_id" to event.g(),
                "how" to event.h(),
                "library" to event.b(),
                "native_app" to buildNativeAppMap(event),
                "pageview_id" to event.j(),
                "session_id" to sessionId,
            ),
            "event_subtype" to eventSubtype,
            "payload" to emptyMap<String, Any?>(),
        )
    }

    private fun buildNativeAppMap(event: Event): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["metadata"] = mapOf("device_type" to deviceType(event))
        map["agent"] = buildAgentMap(event)
        // regi_id may be a number or a numeric string. Any other value leaves out the "user"
        // entry.
        toLong(event.e()["regi_id"])?.let { userId ->
            map["user"] = mapOf("id" to userId)
        }
        return map
    }

    private fun buildAgentMap(event: Event): Map<String, Any?> {
        return mapOf("id" to event.a().b())
    }

    private fun deviceType(event: Event): String {
        val platformDeviceType = event.i()?.b()
        return when {
            // "mobile" is sent as "smartphone", and a missing value also becomes "smartphone".
            // Other values pass through unchanged.
            platformDeviceType == "mobile" -> "smartphone"
            else -> event.i()?.b() ?: "smartphone"
        }
    }

    /**
     * Start and update both become "session"; buildClientSdkPayload keeps them apart through
     * event_subtype.
     */
    private fun normalizeSubject(subject: String): String {
        return when (subject) {
            EventSubject.Start().subject,
            EventSubject.Update().subject, -> "session"
            else -> subject
        }
    }

    private fun toLong(raw: Any?): Long? {
        return when (raw) {
            is Number -> raw.toLong()
            is String -> raw.toLongOrNull()
            else -> null
        }
    }

    companion object {
        private const val FLUSH_DEBOUNCE_MS = 100L
        private const val MAX_VALUES_PER_REQUEST = 30
        private const val EVENT_SUBTYPE_START = "start"
        private const val EVENT_SUBTYPE_UPDATE = "update"
        private const val WARNING_TAG = "ET2"
    }
}
