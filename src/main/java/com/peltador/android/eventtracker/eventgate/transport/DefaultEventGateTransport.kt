/*
 * Buffers tracked events in a repository and delivers them to an EventGate sink in the background.
 * sendEvent and sendEvents record events in the repository under sendMutex, then start a flush job
 * unless one is already active. A flush trims the store to bufferLimit, takes the pending events
 * and sends them in chunks of 30. Each chunk is split into filtered, push-delivery and other
 * events, and the last two groups are further split by route. The outcome of each send decides
 * whether its batch is passed to storeEvents or left for a later flush, and it is reported to the
 * optional emitter. uploadPushDeliveryEvent skips this buffer.
 */
package com.peltador.android.eventtracker.eventgate.transport

import com.peltador.android.eventtracker.eventgate.EventGateEmitter
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.eventgate.EventGateRoute
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo
import com.peltador.android.eventtracker.model.Metadata
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.DeviceTypeResolver
import unnamed.EventBatcher
import unnamed.EventFilter
import unnamed.EventGateRepository
import unnamed.EventSink
import unnamed.EventTransport
import unnamed.KnownSubjects
import unnamed.Logger
import unnamed.PushDeliveryFilter
import unnamed.Provider
import unnamed.QueuedEvent
import unnamed.Response

internal class DefaultEventGateTransport(
    private val client: EventGateRepository,
    private val sink: EventSink,
    private val dispatcherProvider: Provider,
    batchSize: Int,
    private val bufferLimit: Int,
    private val callback: EventGateEmitter?,
    metadata: Metadata,
    private val environment: EventGateEnvironment,
) : EventTransport, CoroutineScope {

    /**
     * SupervisorJob lets one failed launch end without cancelling the scope or the other sends and
     * flushes.
     */
    override val coroutineContext: CoroutineContext = CoroutineScope(SupervisorJob() + dispatcherProvider.provide()).coroutineContext

    /**
     * Holds the latest flush coroutine so that scheduleFlush runs at most one at a time.
     */
    private var flushJob: Job? = null

    /**
     * A single resolver built from metadata is shared by the batcher and the event filter.
     */
    private val deviceTypeResolver = DeviceTypeResolver(metadata)
    private val batcher = EventBatcher(deviceTypeResolver, batchSize)
    private val pushFilter = PushDeliveryFilter()
    private val eventFilter = EventFilter(deviceTypeResolver)
    /**
     * sendMutex guards every repository call that reads or changes stored events. bufferMutex is
     * taken only by flushBuffer.
     */
    private val sendMutex = Mutex()
    private val bufferMutex = Mutex()

    companion object {
        private const val TAG = "ET2"
    }

    // Drains the store and sends the stored events, 30 at a time, split by filter and route.
    private suspend fun flushBuffer() {
        // bufferMutex keeps concurrent flushes from overlapping.
        bufferMutex.withLock {
            // sendMutex is held only while the store is trimmed and drained. It is released before
            // any network send, so new events can be recorded during uploads.
            val stored = sendMutex.withLock {
                // A nonzero result is the number of oldest events removed to stay within
                // bufferLimit.
                val evicted = client.fetchEventCount(bufferLimit)
                if (evicted > 0) {
                    Logger.tag(TAG).warn("EventGate buffer exceeded $bufferLimit; dropped $evicted oldest events")
                }
                client.flushPendingEvents()
            }

            if (stored.isNotEmpty()) {
                // Example: 65 stored events give chunks of 30, 30 and 5, and each chunk is fully
                // sent before the next one starts.
                stored.chunked(30).forEach { chunk ->
                    val (filtered, remaining) = chunk.partition { eventFilter.matches(it) }
                    // Events matched by eventFilter never reach the push filter, so each event
                    // ends up in exactly one of the three groups.
                    val (pushDeliveries, others) = remaining.partition { pushFilter.matches(it) }
                    sendByRoute(others) { route, batch -> sink.send(route, batch) }
                    sendByRoute(pushDeliveries) { route, batch -> sink.sendPushDeliveries(route, batch) }
                    // Filtered events go out together on the standard route.
                    if (filtered.isNotEmpty()) {
                        sendGroup(filtered) { sink.send(EventGateRoute.StandardRoute, it) }
                    }
                }
            }
        }
    }

    private fun Response.toUploadResult(): Result<Unit> =
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            // Only the HTTP code goes into the failure message. The response body is not read
            // here.
            Result.failure(IOException("EventGate push delivery upload failed (code=${response.code})"))
        }

    private suspend fun sendByRoute(
        events: List<QueuedEvent>,
        sender: suspend (EventGateRoute, List<QueuedEvent>) -> Response,
    ) {
        // Each distinct route from routeFor gets its own request, which carries that route's
        // events in their original order.
        events.groupBy { routeFor(it.event.subject) }.forEach { (route, batch) ->
            sendGroup(batch) { sender(route, it) }
        }
    }

    /**
     * Example: a known subject "session_start" goes to BurstRoute("session"). A subject missing
     * from KnownSubjects.subjects goes to StandardRoute whatever its name.
     */
    private fun routeFor(subject: String): EventGateRoute =
        if (subject in KnownSubjects.subjects) EventGateRoute.BurstRoute(boardTypeFor(subject)) else EventGateRoute.StandardRoute

    /**
     * Any subject not listed here is used as its own board type.
     */
    private fun boardTypeFor(subject: String): String = when (subject) {
        "session_start", "session_update" -> "session"
        "push_notification_delivery" -> "push_notification"
        else -> subject
    }

    private suspend fun sendGroup(events: List<QueuedEvent>, sender: suspend (List<QueuedEvent>) -> Response) {
        try {
            logRequest(events)
            val response = sender(events)
            logResponse(response)
            val success = response.response.isSuccessful
            val code = response.response.code
            // The emitter is told about every response that arrives, successful or not.
            callback?.emit(events.size, code, success)
            if (success) {
                sendMutex.withLock { client.storeEvents(events) }
            } else if (code == 408 || code == 429 || code !in 400..499) {
                Logger.tag(TAG).warn("EventGate retryable failure (code=$code); keeping ${events.size} buffered events for retry")
            } else {
                Logger.tag(TAG).error("EventGate declined request (code=$code); dropping ${events.size} buffered events")
                // A declined batch gets the same storeEvents call as a successful one, unlike the
                // retryable branch.
                sendMutex.withLock { client.storeEvents(events) }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working instead of logging it as a failed
            // request.
            throw e
        } catch (e: Exception) {
            val subjects = events.map { it.event.subject }.toSet().toList()
            Logger.tag(TAG).fail(e, "EventGate request failed (subjects=$subjects)")
            // A null code tells the emitter that no response was received.
            callback?.emit(events.size, null, false)
        }
    }

    private fun scheduleFlush() {
        // A request that arrives while a flush is running does not start a second flush.
        if (flushJob?.isActive == true) return
        flushJob = launch {
            flushBuffer()
        }
    }

    private fun logRequest(events: List<QueuedEvent>) {
        val subjects = events.map { it.event.subject }.toSet().toList()
        val sourceApp = events.firstOrNull()?.event?.sourceApp ?: "unknown"
        Logger.tag(TAG).info("EventGate request: count=${events.size} source_app=$sourceApp subjects=$subjects")
    }

    private fun logResponse(response: Response) {
        // Any body text is logged in the error field, even on success. A missing body is logged as
        // empty.
        val errorBody = response.body?.string().orEmpty()
        Logger.tag(TAG).info("EventGate response: code=${response.response.code} success=${response.response.isSuccessful} error=$errorBody")
    }

    override suspend fun uploadPushDeliveryEvent(event: Event): Result<Unit> =
        withContext(dispatcherProvider.provide()) {
            // Runs on the provider's dispatcher and sends the event straight to the sink, without
            // the repository buffer or chunking.
            sink.uploadPushDelivery(event).toUploadResult()
        }

    override fun sendEvents(events: List<Event>) {
        launch {
            // Events recorded in bulk carry no EventGateInfo and no native app user.
            sendMutex.withLock { client.reportEvents(events, null, null) }
            scheduleFlush()
        }
    }

    override fun sendEvent(event: Event, eventGateInfo: EventGateInfo, nativeAppUser: Map<String, Any>?) {
        launch {
            // The event is recorded under sendMutex before scheduleFlush is called, so a flush
            // started here can drain it.
            sendMutex.withLock { client.reportEvents(listOf(event), eventGateInfo, nativeAppUser) }
            scheduleFlush()
        }
    }
}
