/*
 * Buffers the spans of a trace in a concurrent deque and passes finished spans to the configured
 * writer. registerSpan sets the head span X if none is set, counts the span in w and, when the
 * sink is enabled, queues it, scheduling this buffer with the sink when state y first moves from 0
 * to 1. flushTraces checks v, w and y under the buffer's lock, lets drainTraces pull finished
 * spans, plus unfinished ones while y is 3, then calls writeTraceList outside the lock to sample
 * and write them. computeTimestamp supplies drift-corrected nanosecond times.
 */
package unnamed;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public final class TraceBuffer implements TraceFlushable, TraceStateful {
    public static final ArrayList<com.datadog.trace.core.a> emptyTraceList = new ArrayList<>(0);
    /**
     * Field offset of X, used by the Unsafe compare-and-swap in registerSpan that sets the head
     * span.
     */
    public static final long headOffset;
    /**
     * v is the span count read by flushTraces, which lowers it by the number of finished spans
     * each drain returns.
     */
    public static final AtomicIntegerFieldUpdater<TraceBuffer> pendingCountUpdater = AtomicIntegerFieldUpdater.newUpdater(TraceBuffer.class, "v");
    /**
     * w rises on every registerSpan call, even when the sink is disabled, and joins the flush
     * count only while y is 3.
     */
    public static final AtomicIntegerFieldUpdater<TraceBuffer> inFlightCountUpdater = AtomicIntegerFieldUpdater.newUpdater(TraceBuffer.class, "w");
    public static final AtomicIntegerFieldUpdater<TraceBuffer> retainedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(TraceBuffer.class, "x");
    /**
     * y goes from 0 to 1 in registerSpan, which schedules the buffer once; tryAcquireState tries 1
     * to -1; while y is 3, drains also collect unfinished spans.
     */
    public static final AtomicIntegerFieldUpdater<TraceBuffer> stateUpdater = AtomicIntegerFieldUpdater.newUpdater(TraceBuffer.class, "y");
    public static final AtomicLongFieldUpdater<TraceBuffer> lastFlushTimeUpdater = AtomicLongFieldUpdater.newUpdater(TraceBuffer.class, "V");
    public static final AtomicLongFieldUpdater<TraceBuffer> syncTimeUpdater = AtomicLongFieldUpdater.newUpdater(TraceBuffer.class, "W");
    public static final AtomicReferenceFieldUpdater<TraceBuffer, com.datadog.trace.core.a> headTraceUpdater = AtomicReferenceFieldUpdater.newUpdater(TraceBuffer.class, com.datadog.trace.core.a.class, "X");
    public static final AtomicLongFieldUpdater<TraceBuffer> lastSweepTimeUpdater = AtomicLongFieldUpdater.newUpdater(TraceBuffer.class, "a0");
    public final TraceConfig config;
    public final boolean debugEnabled;
    public volatile boolean flushRequested = false;
    public final LogResult logger;
    public volatile long lastNanoTime = 0L;
    public volatile long a0;
    public final TraceClock clock;
    public final ConcurrentLinkedDeque<com.datadog.trace.core.a> pendingTraces;
    public final TraceSink sink;
    public final Tracer tracer;
    public volatile int v = 0;
    public volatile int w = 0;
    public volatile int x = 0;
    public volatile int y = 0;
    public volatile long V = 0;
    public volatile long W = 0;
    public volatile com.datadog.trace.core.a X = null;

    static {
        try {
            headOffset = UnsafeAccess.UNSAFE.objectFieldOffset(TraceBuffer.class.getDeclaredField("X"));
        } catch (NoSuchFieldException e) {
            throw sneakyThrow(e);
        }
    }

    public TraceBuffer(TraceConfig traceConfig, TraceDispatcher traceDispatcher, TraceSink traceSink, TraceClock traceClock, Tracer tracer, boolean debugEnabled) {
        this.config = traceConfig;
        this.sink = traceSink;
        this.clock = traceClock;
        if (tracer == null) {
            tracer = (Tracer) traceConfig.tracerProvider.tracer;
        }
        this.tracer = tracer;
        this.debugEnabled = debugEnabled;
        this.pendingTraces = new ConcurrentLinkedDeque<>();
        this.logger = new LogResult(TraceBuffer.class.getSimpleName(), traceConfig.internalLogger, false);
    }

    @Override
    public final void flush() {
        flushTraces(false);
    }

    /**
     * Polls spans from the front of the deque: finished ones (f not 0) go to the list and are
     * counted, unfinished ones go back to the tail and, when includeUnfinished is set, also go to
     * the list with h updated. The span id of the first unfinished span marks the end of one full
     * pass. Example without unfinished output: deque [A finished, B unfinished, C finished] gives
     * list [A, C], returns 2 and leaves [B] in the deque.
     */
    public final int drainTraces(ArrayList<com.datadog.trace.core.a> arrayList, boolean includeUnfinished) {
        long timestamp = includeUnfinished ? computeTimestamp() : 0L;
        if (includeUnfinished) {
            syncTimeUpdater.set(this, timestamp);
        }
        com.datadog.trace.core.a span = this.pendingTraces.pollFirst();
        int finishedCount = 0;
        long firstUnfinishedId = 0;
        boolean seenUnfinished = false;
        while (span != null) {
            if (!seenUnfinished || span.c.spanId != firstUnfinishedId) {
                if (span.f != 0) {
                    arrayList.add(span);
                    finishedCount++;
                } else {
                    this.pendingTraces.add(span);
                    if (!seenUnfinished) {
                        firstUnfinishedId = span.c.spanId;
                        seenUnfinished = true;
                    }
                    if (includeUnfinished) {
                        // h becomes whole milliseconds since the span's start e, for example
                        // timestamp 5,000,000,000 ns and e 2,000,000,000 ns give 3000; a negative
                        // h is left unchanged.
                        int elapsedMillis = (int) ((timestamp - span.e) / 1000000);
                        int current = span.h;
                        if (current >= 0) {
                            span.h = elapsedMillis;
                        }
                        arrayList.add(span);
                    }
                }
                span = this.pendingTraces.pollFirst();
            } else {
                // Wrapped around to the first unfinished span: every entry has been visited.
                this.pendingTraces.addFirst(span);
                return finishedCount;
            }
        }
        return finishedCount;
    }

    /**
     * Adds the monotonic nanoseconds elapsed since config.startNanoTicks, never below 0, to
     * config.startTimeNanos, then adds config.counterDrift. At most once per syncPeriodNanos it
     * compares the uncorrected value with System.currentTimeMillis and, when the combined drift
     * reaches 1 ms, replaces counterDrift with the negated drift truncated to whole milliseconds.
     */
    public final long computeTimestamp() {
        long nanoTime = System.nanoTime();
        this.lastNanoTime = nanoTime;
        TraceConfig traceConfig = this.config;
        long startTime = traceConfig.startTimeNanos;
        long timestamp = Math.max(0L, nanoTime - traceConfig.startNanoTicks) + startTime;
        if (nanoTime - traceConfig.lastSyncTicks >= traceConfig.syncPeriodNanos) {
            long currentTimeMillis = System.currentTimeMillis();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long drift = timestamp - unit.toNanos(currentTimeMillis);
            // Example: a drift of 2.7 ms with counterDrift 0 sets counterDrift to -2,000,000 ns; a
            // later drift of 2.3 ms then sums to 0.3 ms and leaves it unchanged.
            if (Math.abs(traceConfig.counterDrift + drift) >= 1000000L) {
                traceConfig.counterDrift = -unit.toNanos(drift / 1000000L);
            }
            traceConfig.lastSyncTicks = nanoTime;
        }
        return timestamp + traceConfig.counterDrift;
    }

    /**
     * The loop repeats only when the compare-and-swap fails and X still reads null; otherwise it
     * runs once.
     */
    public final void registerSpan(com.datadog.trace.core.a span) {
        while (true) {
            headTraceUpdater.getClass();
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = headOffset;
            // Sets the head span if none is set yet; proceeds either way once the field is non-null.
            if (unsafe.compareAndSwapObject(this, offset, null, span) || unsafe.getObjectVolatile(this, offset) != null) {
                inFlightCountUpdater.incrementAndGet(this);
                TraceSink traceSink = this.sink;
                if (traceSink.isEnabled()) {
                    this.pendingTraces.addFirst(span);
                    // Only the caller that moves y from 0 to 1 stores the span start in V and
                    // schedules this buffer with the sink; other spans just join the front of the
                    // deque.
                    if (stateUpdater.compareAndSet(this, 0, 1)) {
                        lastFlushTimeUpdater.set(this, span.e);
                        traceSink.schedule(this);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final com.datadog.trace.core.a getHeadTrace() {
        return this.X;
    }

    /**
     * Lets a SamplerStrategy sampler apply a priority to the head span when that span's sampling
     * priority is -128; otherwise nothing happens.
     */
    public final void notifyRootTrace() {
        if (this.tracer.sampler instanceof SamplerStrategy && this.X != null && this.X.c.samplingContext().priority == -128) {
            ((SamplerStrategy) this.tracer.sampler).applyPriority(this.X);
        }
    }

    public final void flushTraces(boolean partial) {
        ArrayList<com.datadog.trace.core.a> arrayList;
        int drainTraces;
        if (this.pendingTraces.isEmpty()) {
            return;
        }
        this.config.flushMonitor.getClass();
        synchronized (this) {
            if (!partial) {
                this.flushRequested = true;
            }
            int spanCount = this.v;
            boolean includeUnfinished = 3 == stateUpdater.get(this);
            if (includeUnfinished) {
                spanCount += this.w;
            }
            // Nothing is drained when the count is 0 or less, or when a partial flush counts fewer
            // than config.partialFlushThreshold; the shared empty list then ends the method before
            // writing.
            if (spanCount <= 0 || (partial && spanCount < this.config.partialFlushThreshold)) {
                arrayList = emptyTraceList;
                drainTraces = 0;
            } else {
                ArrayList<com.datadog.trace.core.a> drained = new ArrayList<>(spanCount);
                drainTraces = drainTraces(drained, includeUnfinished);
                arrayList = drained;
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        // v drops only by the finished count, so unfinished spans copied into the list stay
        // counted; the write then runs without holding this buffer's monitor.
        pendingCountUpdater.addAndGet(this, -drainTraces);
        writeTraceList(this.config, arrayList);
    }

    private final void writeTraceList(TraceConfig traceConfig, ArrayList<com.datadog.trace.core.a> arrayList) {
        if (arrayList.isEmpty()) {
            return;
        }
        traceConfig.writeMonitor.getClass();
        TraceBuffer traceBuffer = arrayList.get(0).c.trace;
        traceBuffer.notifyRootTrace();
        com.datadog.trace.core.a rootSpan = traceBuffer.X;
        com.datadog.trace.core.a sampledSpan;
        if (rootSpan == null) {
            sampledSpan = arrayList.get(0);
        } else {
            sampledSpan = rootSpan;
        }
        // Sampling uses the head span of the first listed span's buffer, or that first span itself
        // when no head is set; a false result means the list is not written.
        boolean keep = traceBuffer.tracer.sampler.sample(sampledSpan);
        TraceWriter traceWriter = traceConfig.writer;
        if (keep) {
            traceWriter.write(arrayList);
        } else {
            arrayList.size();
            traceWriter.getClass();
        }
        // With a head span, the config is notified that the root was written and the root's holder
        // is closed; an IOException from close is logged as a WARN to the USER and TELEMETRY
        // targets instead of propagating.
        if (rootSpan != null) {
            com.datadog.trace.core.a currentRoot = rootSpan.c.trace.X;
            traceConfig.onRootSpanWritten(rootSpan);
            TraceSpanHolder traceSpanHolder = rootSpan.c;
            try {
                traceSpanHolder.close();
            } catch (IOException e) {
                LogResult logResult = traceConfig.logResult;
                SdkLogger sdkLogger = (SdkLogger) logResult.sdkLogger;
                InternalLogger$Level internalLogger$Level = InternalLogger$Level.WARN;
                List<InternalLogger$Target> asList = Arrays.asList(InternalLogger$Target.USER, InternalLogger$Target.TELEMETRY);
                LoggingAction loggingAction = new LoggingAction(logResult, 1);
                ((com.datadog.android.core.internal.logger.a) sdkLogger).b(internalLogger$Level, asList, loggingAction, e, false, null);
            }
        }
    }

    @Override
    public final boolean isExpired() {
        // True once more than 500,000,000 ns, half a second, have passed since the last
        // computeTimestamp call.
        return 500000000L < System.nanoTime() - this.lastNanoTime;
    }

    @Override
    public final long nextDeadline() {
        // Earliest e + f over finished spans, or Long.MAX_VALUE when none are finished; spans (e
        // 100, f 50) and (e 120, f 10) give 130.
        long deadline = Long.MAX_VALUE;
        for (com.datadog.trace.core.a span : this.pendingTraces) {
            if (span.f != 0) {
                deadline = Math.min(deadline, span.e + span.f);
            }
        }
        return deadline;
    }

    @Override
    public final boolean casFlushRequested(boolean requested) {
        // Flips field x from 0 to 1 when requested is true, or from 1 to 0 when false, returning
        // whether the swap happened.
        return retainedCountUpdater.compareAndSet(this, !requested ? 1 : 0, requested ? 1 : 0);
    }

    @Override
    public final boolean tryAcquireState() {
        // Returns false only when this call moved y from 1 to -1; any other current state returns
        // true and leaves y unchanged.
        return !stateUpdater.compareAndSet(this, 1, -1);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
