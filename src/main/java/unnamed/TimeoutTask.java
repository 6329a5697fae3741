/*
 * A timeout callback for an adapter load. If the pending result is still open, it reports a
 * timeout with the elapsed time, records the failure with both trackers, logs an event, and
 * completes the result with false.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final AdapterLoader loader;
    public final Object lock;
    public final PendingResult future;
    public final String requestId;
    public final long startTime;
    public final EventRecord eventLog;

    public TimeoutTask(long startTime, Object lock, String requestId, PendingResult future, AdapterLoader loader, EventRecord eventLog) {
        this.loader = loader;
        this.lock = lock;
        this.future = future;
        this.requestId = requestId;
        this.startTime = startTime;
        this.eventLog = eventLog;
    }

    @Override
    public final void run() {
        AdapterLoader loader   = this.loader;
        Object lock            = this.lock;
        PendingResult future   = this.future;
        String requestId       = this.requestId;
        long startTime         = this.startTime;
        EventRecord eventLog   = this.eventLog;

        loader.getClass();
        synchronized (lock) {
            // Holding the lock keeps the done check and the completion together for any other code
            // that synchronizes on the same lock, so a result finished first is not overwritten.
            if (!future.delegate.isDone()) {
                AdsServices.INSTANCE.clock.getClass();
                // startTime must come from elapsedRealtime; for example, 1000 then 6000 reports
                // 5000 ms, and the int cast wraps past Integer.MAX_VALUE.
                loader.reportResult(requestId, (int) (SystemClock.elapsedRealtime() - startTime), "Timeout.", false);
                loader.latencyTracker.recordFailure(requestId, "timeout");
                loader.statusReporter.recordFailure(requestId, "timeout");
                com.google.android.gms.internal.ads.z3 sink = loader.eventSink;
                eventLog.setMessage("Timeout");
                eventLog.setSuccess(false);
                sink.b(eventLog.build());
                // Completion comes last, after every report has been made.
                future.complete(Boolean.FALSE);
            }
        }
    }
}
