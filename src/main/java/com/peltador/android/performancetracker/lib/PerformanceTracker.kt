/*
 * Records timed performance events and broadcasts them to observers through a shared flow. begin
 * takes an uptime reading, starts computing the event's parameters asynchronously, emits a START
 * entry once they arrive, and returns a Token. end uses that Token to emit an END entry with the
 * elapsed time and merged parameters. track emits a single TRIGGER entry, and observe starts a
 * collector that forwards each entry to an observer. With replay 0, an observer only receives
 * entries emitted after its collector subscribes.
 */
package com.peltador.android.performancetracker.lib

import android.os.SystemClock
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.EventType
import unnamed.Logger
import unnamed.TimeProvider

class PerformanceTracker {
    private val scope = CoroutineScope(DispatcherProvider.dispatcher())
    private val clock = UptimeClock()
    /**
     * With no subscribers, emitted entries are dropped at once; with subscribers, up to 64 entries
     * queue before emit suspends.
     */
    private val eventChannel = MutableSharedFlow<Entry>(
        replay = 0,
        extraBufferCapacity = 64
    )
    private val eventFlow = eventChannel.asSharedFlow()

    data class Token(
        val type: String,
        val uuid: UUID,
        val info: Deferred<Map<String, Any?>?>,
        val startTimestamp: Duration
    )

    data class Entry(
        val type: String,
        val kind: Kind,
        val info: Map<String, Any?>?,
        val timestamp: Duration,
        val uuid: UUID,
        val totalTime: Duration? = null
    )

    enum class Kind {
        START, END, TRIGGER
    }

    private fun elapsedMillis() =
        clock.currentMillis().toDuration(DurationUnit.MILLISECONDS)

    fun begin(type: EventType): Token {
        val uuid = UUID.randomUUID()
        // Read synchronously so the start time is the call moment, not when the launched coroutine
        // runs.
        val timestamp = elapsedMillis()
        val info = scope.async { type.params() }

        // The START entry waits for the parameters, so its emission can trail later calls.
        scope.launch {
            eventChannel.emit(
                Entry(
                    type = type.typeName(),
                    kind = Kind.START,
                    info = info.await(),
                    timestamp = timestamp,
                    uuid = uuid,
                )
            )
        }

        return Token(
            uuid = uuid,
            type = type.typeName(),
            info = info,
            startTimestamp = timestamp,
        )
    }

    fun end(token: Token, info: Map<String, Any?>?) {
        // Taken before launching for the same reason as in begin.
        val endTimestamp = elapsedMillis()
        scope.launch {
            eventChannel.emit(
                Entry(
                    uuid = token.uuid,
                    type = token.type,
                    kind = Kind.END,
                    info = mergeInfo(token.info.await(), info),
                    timestamp = endTimestamp,
                    totalTime = endTimestamp - token.startTimestamp,
                )
            )
        }
    }

    fun observe(observer: EventObserver) {
        scope.launch {
            eventFlow.collect {
                // Catching here keeps one throwing observer from ending this collector.
                try {
                    observer.onEvent(it)
                } catch (e: Exception) {
                    Logger.error(e, "Exception in observer")
                }
            }
        }
    }

    fun track(type: EventType) {
        scope.launch {
            eventChannel.emit(
                Entry(
                    type = type.typeName(),
                    kind = Kind.TRIGGER,
                    info = type.params(),
                    timestamp = elapsedMillis(),
                    uuid = UUID.randomUUID()
                )
            )
        }
    }

    // Values from the user-supplied map win over the deferred ones on equal keys.
    fun mergeInfo(deferred: Map<String, Any?>?, user: Map<String, Any?>?) = when {
        // Example: deferred {a=1, b=2} and user {b=3} give {a=1, b=3}.
        deferred != null && user != null -> buildMap {
            putAll(deferred)
            putAll(user)
        }

        // With one side null, the other map is returned as is, without copying.
        deferred != null -> deferred
        user != null -> user
        else -> null
    }

    private class UptimeClock : TimeProvider {
        override fun currentMillis(): Long {
            // Counts milliseconds since boot, excluding deep sleep, so durations measure awake
            // time only.
            return SystemClock.uptimeMillis()
        }
    }
}
