/*
 * Collects events in a buffer and, after a short debounce, posts them to the EventGate API in
 * batches. Rows are removed only once the server accepts them or rejects them with a permanent
 * client error. sendEvents appends to the buffer and reschedules a flush. The flush trims the
 * buffer to maxBufferedEvents, snapshots it, splits the snapshot into chunks of up to
 * MAX_VALUES_PER_REQUEST rows and posts each chunk in turn. flushMutex stops flushes from
 * overlapping, and sendMutex guards every buffer mutation shared by senders and flushes.
 */
package com.peltador.android.eventtracker.eventgate

import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.EventGateApi
import unnamed.EventGateBuffer
import unnamed.EventGateBufferRow
import unnamed.EventGateTransport
import okhttp3.Response
import timber.log.Timber
import java.util.UUID
import kotlin.coroutines.CoroutineContext

class DefaultEventGateTransport(
    private val eventGateBuffer: EventGateBuffer,
    private val api: EventGateApi,
    private val dispatcher: CoroutineDispatcher,
    private val tid: Int,
    private val maxBufferedEvents: Int,
) : EventGateTransport, CoroutineScope {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the scope, so later
     * sends and flushes can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Holds the pending debounce timer, which is replaced on every scheduleFlush call.
     */
    private var scheduledFlush: Job? = null
    private val sendMutex = Mutex()
    private val flushMutex = Mutex()

    override fun sendEvents(events: List<Event>) {
        launch {
            // Adding under sendMutex keeps appends from interleaving with the dropOldest, snapshot
            // and remove steps of a running flush.
            sendMutex.withLock { eventGateBuffer.add(events) }
            scheduleFlush()
        }
    }

    private fun scheduleFlush() {
        // Cancelling the previous timer collapses bursts into one flush. For example, sends at 0,
        // 50 and 120 ms give a single flush near 220 ms.
        scheduledFlush?.cancel()
        scheduledFlush = launch {
            delay(FLUSH_DEBOUNCE_MS)
            // The flush runs as a separate child of scope, not inside the timer job, so a later
            // cancel of scheduledFlush stops only waiting timers and never a flush already in
            // progress.
            scope.launch { flushBuffer() }
        }
    }

    private suspend fun flushBuffer() {
        flushMutex.withLock {
            // Drop oldest events if buffer exceeds max buffered events, then take a snapshot under the same lock
            val chunks = sendMutex.withLock {
                val dropped = eventGateBuffer.dropOldest(maxBufferedEvents)
                if (dropped > 0) {
                    Timber.tag(WARNING_TAG).w("EventGate buffer exceeded $maxBufferedEvents; dropped $dropped oldest events")
                }
                eventGateBuffer.snapshot().chunked(MAX_VALUES_PER_REQUEST)
            }
            // Chunks are posted one after another, and a failed chunk does not stop the rest. Rows
            // of a retryable chunk stay buffered until the next flush, which only a later
            // sendEvents schedules.
            chunks.forEach { chunk ->
                try {
                    val payload = buildPayload(chunk)
                    logRequest(payload)
                    val response = api.send(payload)
                    logResponse(response)
                    when {
                        response.isSuccessful -> {
                            removeChunk(chunk)
                        }
                        isPermanentClientError(response.code) -> {
                            Timber.tag(WARNING_TAG).e("EventGate declined request (code=${response.code}); dropping ${chunk.size} buffered events")
                            removeChunk(chunk)
                        }
                        else -> {
                            Timber.tag(WARNING_TAG).w("EventGate retryable failure (code=${response.code}); keeping ${chunk.size} buffered events for retry")
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops instead of being
                    // logged as a request failure.
                    throw e
                } catch (e: Exception) {
                    Timber.tag(WARNING_TAG).e(e, "EventGate request failed")
                }
            }
        }
    }

    private suspend fun removeChunk(chunk: List<EventGateBufferRow>) {
        sendMutex.withLock {
            eventGateBuffer.remove(chunk)
        }
    }

    /**
     * For example, 400 or 404 returns true and the chunk's rows are dropped. 408, 429 and any 5xx
     * return false, so the rows are kept for retry.
     */
    private fun isPermanentClientError(code: Int): Boolean =
        code in 400..499 && code != 408 && code != 429

    private fun logRequest(payload: EventGatePayload) {
        val events = payload.events
        val types = events.map { it.egMetadata.eventType }.distinct()
        val sourceApp = events.firstOrNull()?.egMetadata?.sourceApp ?: "unknown"
        Timber.tag(WARNING_TAG).i("EventGate request: count=${events.size} source_app=$sourceApp types=$types")
    }

    private fun logResponse(response: Response) {
        // Reading the body as a string consumes it, so the body can only be read once per
        // response.
        val body = response.body?.string().orEmpty()
        Timber.tag(WARNING_TAG).i("EventGate response: code=${response.code} success=${response.isSuccessful} error=$body")
    }

    private fun buildPayload(chunk: List<EventGateBufferRow>): EventGatePayload {
        return EventGatePayload(
            events = chunk.map { buffered ->
                buildEgEvent(buffered.event)
            },
        )
    }

    private fun buildEgEvent(event: Event): EventGateEvent {
        val subject = normalizeSubject(event.subject)
        val eventMap = buildEventProperties(event)
        // eventKey is a fresh random UUID on every build, so a row sent again after a retryable
        // failure carries a different key.
        val egMetadata = EgMetadata(
            clientType = "android",
            clientTimestamp = event.clientTs.timestamp,
            sourceApp = event.sourceApp,
            eventType = subject,
            eventKey = UUID.randomUUID().toString(),
            tid = tid,
        )
        return EventGateEvent(egMetadata = egMetadata, eventData = eventMap)
    }

    private fun buildEventProperties(event: Event): Map<String, Any?> {
        return when (event.subject) {
            // Subjects are matched against the subject string of a newly built EventSubject, and
            // unmatched subjects pass their data through unchanged.
            EventSubject.Start().subject -> buildClientSdkPayload(event, EVENT_SUBTYPE_START)
            EventSubject.Update().subject -> buildClientSdkPayload(event, EVENT_SUBTYPE_UPDATE)
            else -> event.data.toMap()
        }
    }

    private fun buildClientSdkPayload(event: Event, eventSubtype: String): Map<String, Any?> {
        // Falls back to the event's own id when the session has no id.
        val sessionId = event.session.id ?: event.eventId
        return mapOf(
            "client_sdk" to mapOf(
                "context_id" to event.contextId,
                "event_id" to event.eventId,
                "how" to event.how,
                "library" to event.clientLib,
                "native_app" to buildNativeAppMap(event),
                "pageview_id" to event.pageviewId,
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
        // regi_id may be a number or a numeric string. For example, "42" becomes 42L, while "abc"
        // or a missing value leaves out the user entry.
        toLong(event.data["regi_id"])?.let { userId ->
            map["user"] = mapOf("id" to userId)
        }
        return map
    }

    private fun buildAgentMap(event: Event): Map<String, Any?> {
        return mapOf("id" to event.agent.id)
    }

    private fun deviceType(event: Event): String {
        val platformDeviceType = event.metadata?.deviceType
        return when {
            // "mobile" is reported as "smartphone", other values pass through unchanged, and a
            // missing value also becomes "smartphone".
            platformDeviceType == "mobile" -> "smartphone"
            else -> event.metadata?.deviceType ?: "smartphone"
        }
    }

    /**
     * Start and update events both become event type "session". They are told apart by
     * event_subtype in buildClientSdkPayload.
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
        /**
         * Sets the largest number of buffered rows sent in one request. A snapshot of 65 rows goes
         * out as chunks of 30, 30 and 5.
         */
        private const val MAX_VALUES_PER_REQUEST = 30
        private const val EVENT_SUBTYPE_START = "start"
        private const val EVENT_SUBTYPE_UPDATE = "update"
        private const val WARNING_TAG = "ET2"
    }
}
