/*
 * A sampled, batched log collector. Each instance decides once whether it records anything; when
 * it does, it buffers entries with a running count per level and schedules a single delayed flush
 * task when the first entry arrives. getSource runs a flush callable on the executor and returns
 * it as a future. sendReport wraps a report built elsewhere together with the shared default event
 * and uploads its bytes under the session id. Three separate locks guard the event-name builder,
 * the entry list with its flush flag, and the counters.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.a0;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.od;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SamplingLogger implements LogSink, SourceProvider3, EventLogger {
    /**
     * Built once in the static block and attached to every report that sendReport uploads.
     */
    public static final ee defaultEvent;
    public final Context context;
    public final HashMap eventCounts;
    public final EventUploader2 eventSink;
    public final boolean enabled;
    public final String appId;
    public final String sessionId;
    public final long maxBatchSize;
    public final TaskScheduler scheduler;
    public final ExecutorService executor;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final Object stateLock = new Object();
    public final Object entriesLock = new Object();
    public final Object countsLock = new Object();
    public final ReportProtoBuilder eventBuilder = a0.D();
    public final ArrayList pendingEntries = new ArrayList();
    public final long flushDelayMillis;
    public final long retryDelayMillis;
    public final double sampleRate;
    public boolean flushScheduled = false;

    static {
        ProtoBuilder D = ee.D();
        // Protobuf-lite builders must copy on write before their instance is changed.
        D.copyOnWrite();
        ((ee) D.instance).E(17);
        defaultEvent = (ee) D.build();
    }

    /**
     * Note the mapping: j becomes retryDelayMillis and j2 becomes flushDelayMillis.
     */
    public SamplingLogger(Context context, TaskScheduler scheduler, ExecutorService executorService, EventUploader2 eventUploader, Random random, String sessionId, long j, long j2, double sampleRate, String appId, long maxBatchSize) {
        this.eventCounts = new HashMap();
        this.context = context;
        this.scheduler = scheduler;
        this.executor = executorService;
        this.eventSink = eventUploader;
        this.sessionId = sessionId;
        this.retryDelayMillis = j;
        this.flushDelayMillis = j2;
        this.sampleRate = sampleRate;
        this.appId = appId;
        this.maxBatchSize = maxBatchSize;
        // nextDouble returns a value in [0, 1), so a rate of 0 disables logging, 1.0 always
        // enables it, and 0.25 enables it for about a quarter of instances.
        this.enabled = random.nextDouble() < sampleRate;
    }

    @Override // unnamed.SourceProvider3
    public final SignalFuture getSource() {
        FlushCallable callable = new FlushCallable(5, this);
        // The callable's result is null, so the future only signals completion.
        gb future = new gb(Executors.callable(callable, null));
        executor.execute(future);
        return future;
    }

    @Override // unnamed.EventLogger
    public final void setName(NamedEvent namedEvent) {
        synchronized (stateLock) {
            ProtoBuilder builder = eventBuilder;
            String name = namedEvent.getName();
            builder.copyOnWrite();
            ((a0) builder.instance).N(name);
        }
    }

    @Override // unnamed.LogSink
    public final void log(int level, long timestampMs, String text, Throwable exception) {
        if (!enabled) {
            return;
        }
        // Locks are taken in the order entriesLock, then countsLock.
        synchronized (entriesLock) {
            ArrayList arrayList = pendingEntries;
            long j;
            synchronized (countsLock) {
                Integer valueOf = Integer.valueOf(level);
                HashMap hashMap = eventCounts;
                Long l = (Long) hashMap.get(valueOf);
                // Counts are kept per level and start at 1: the third entry logged at level 4 gets
                // sequence number 3.
                j = (l == null ? 0L : l.longValue()) + 1;
                hashMap.put(valueOf, Long.valueOf(j));
            }
            arrayList.add(new LogEntry(level, timestampMs, exception, text, j));
            // Only an entry that finds no flush pending schedules one, so a burst of entries
            // shares a single FlushTask that runs after flushDelayMillis.
            if (!flushScheduled) {
                flushScheduled = true;
                scheduler.schedule(new FlushTask(5, this), flushDelayMillis);
            }
        }
    }

    /**
     * Runtime failures while building or uploading are caught and dropped, so they never reach the
     * caller.
     */
    public final void sendReport(a0 a0Var) {
        try {
            ProtoBuilder D = d8.D();
            ee eeVar = defaultEvent;
            D.copyOnWrite();
            ((d8) D.instance).F(eeVar);
            ProtoBuilder D2 = c8.D();
            D2.copyOnWrite();
            ((c8) D2.instance).E(a0Var);
            c8 c8Var = (c8) D2.build();
            D.copyOnWrite();
            ((d8) D.instance).E(c8Var);
            d8 d8Var = (d8) D.build();
            eventSink.upload(sessionId, ((od) d8Var).f());
        } catch (RuntimeException unused) {
        }
    }
}
