/*
 * TraceListener that forwards both callbacks to whatever listener is currently held in the
 * volatile field a. NoopTraceSink is a listener that ignores both callbacks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DelegatingTraceSink implements TraceListener {
    // Keeps the name "a": the field updater below looks it up by name.
    public volatile TraceListener a;

    static {
        AtomicReferenceFieldUpdater.newUpdater(DelegatingTraceSink.class, TraceListener.class, "a");
    }

    public static final class NoopTraceSink implements TraceListener {
        public static final NoopTraceSink INSTANCE = new NoopTraceSink();

        @Override // unnamed.TraceListener
        public final void onSampledSpan(TraceSpan sampledSpan) {
        }

        @Override // unnamed.TraceListener
        public final void onTrace(com.datadog.trace.core.b trace) {
        }
    }

    @Override // unnamed.TraceListener
    public final void onSampledSpan(TraceSpan sampledSpan) {
        // a is read afresh on every call, so a replacement listener takes effect from the next
        // callback; the field must be non-null before any callback arrives.
        this.a.onSampledSpan(sampledSpan);
    }

    @Override // unnamed.TraceListener
    public final void onTrace(com.datadog.trace.core.b trace) {
        this.a.onTrace(trace);
    }
}
