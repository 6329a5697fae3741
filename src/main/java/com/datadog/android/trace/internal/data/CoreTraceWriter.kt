/*
 * Converts finished spans into serialized span events and stores them through the "tracing"
 * feature's batch writer. write drops spans whose j() result is in unsampledPriorities, passes
 * each remaining span through c with the RUM propagator, then hands them to writeSpan inside one
 * write scope. writeSpan maps, lets eventMapper replace or drop, serializes, and writes bytes
 * under a lock on this instance, logging any failure instead of throwing.
 */
package com.datadog.android.trace.internal.data

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.storage.EventType
import com.datadog.android.trace.internal.RumContextPropagator
import com.datadog.android.trace.model.SpanEvent
import com.datadog.trace.core.DDSpan
import unnamed.BatchWriter
import com.datadog.android.api.context.DatadogContext
import unnamed.DdSpanToSpanEventMapper
import unnamed.EventMapper
import com.datadog.android.api.feature.FeatureSdkCore
import unnamed.NoOpEventMapper
import unnamed.RawEvent
import unnamed.SpanSerializer
import unnamed.TraceWriter

@Suppress("LongParameterList")
internal class CoreTraceWriter(
    private val sdkCore: FeatureSdkCore,
    private val ddSpanToSpanEventMapper: DdSpanToSpanEventMapper<DDSpan, SpanEvent>,
    private val eventMapper: EventMapper<SpanEvent> = NoOpEventMapper(),
    private val serializer: SpanSerializer<SpanEvent>,
    private val internalLogger: InternalLogger,
    private val rumContextPropagator: RumContextPropagator = RumContextPropagator {
        sdkCore
    }
) : TraceWriter {

    override fun write(trace: List<DDSpan>?) {
        if (trace == null) return

        // When no feature is registered under "tracing", getFeature yields null and the whole
        // trace is dropped without logging.
        sdkCore.getFeature("tracing")
            ?.withWriteContext { datadogContext, writeScope ->
                trace.filter {
                    // For example, a span whose j() returns 1 is kept, while 0 or -1 drops it.
                    it.j() !in unsampledPriorities
                }.map {
                    with(RumContextPropagator) { it.c(rumContextPropagator) }
                }.let { spans ->
                    writeScope {
                        spans.forEach { span ->
                            writeSpan(datadogContext, it, span)
                        }
                    }
                }
            }
    }

    override fun close() {
        // Does nothing
    }

    @Suppress("detekt:TooGenericExceptionCaught")
    private fun writeSpan(datadogContext: DatadogContext, writer: BatchWriter, span: DDSpan) {
        var event: SpanEvent? = ddSpanToSpanEventMapper.map(datadogContext, span)
        // A null from eventMapper discards the span: the return inside the try below skips the
        // write.
        event = eventMapper.map(event)
        try {
            // A null serializer result also ends here with nothing written.
            val serializedEvent = serializer.serialize(
                datadogContext,
                event ?: return
            )?.toByteArray() ?: return

            // Locking on this writer keeps concurrent write calls from interleaving on the batch
            // writer.
            synchronized(this) {
                writer.write(
                    eventData = RawEvent(serializedEvent),
                    eventType = EventType.DEFAULT,
                    metadata = null
                )
            }
        } catch (t: Throwable) {
            // Errors go to both user and telemetry targets, and the message lambda is only built
            // if logged.
            internalLogger.log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                { "Unable to serialize raw span event: $event" },
                t
            )
        }
    }

    override fun incrementDropCounts(spanCount: Int) = Unit

    override fun start() = Unit

    companion object {
        // Spans with these sampling priorities are not written
        internal val unsampledPriorities = setOf(0, -1)
    }
}
