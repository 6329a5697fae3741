/*
 * Waits up to a timeout supplied by the client info for the future stored under "gs". If that
 * future yields signals, two of their values are copied into the shared session builder. The work
 * is timed with a trace from the trace factory, and the listed failures are reported to that trace
 * instead of being rethrown.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PrefetchCallable implements TaskCallable {
    public final Map futures;
    public final RecordingSession session;
    public final TimedTrace trace;
    public final long timeoutMillis;

    public PrefetchCallable(RecordingSession session, Map futures, com.google.android.gms.internal.ads.w7 clientInfo,
            com.google.android.gms.internal.ads.e9 traceFactory) {
        this.futures = futures;
        this.session = session;
        this.trace = traceFactory.a(112);
        this.timeoutMillis = clientInfo.Q();
    }

    @Override
    public final Object call() throws Exception {
        try {
            // finish sits in finally, so it runs on every path once the try is entered, including
            // after a timeout.
            trace.start();
            // A missing entry leaves the session untouched. An entry of another type makes the
            // cast to Token throw ClassCastException, which is caught below.
            Future future = (Token) futures.get("gs");
            if (future != null) {
                com.google.android.gms.internal.ads.p0 signals = (com.google.android.gms.internal.ads.p0) future.get(
                        this.timeoutMillis, TimeUnit.MILLISECONDS);
                if (signals != null) {
                    ProtoBuilder builder = this.session;
                    // Both writes happen under the session's monitor, so they are applied together
                    // with respect to other code synchronized on that session.
                    synchronized (builder) {
                        com.google.android.gms.internal.ads.u0 signalValue = signals.C0();
                        // copyOnWrite is called before each write to builder.instance.
                        builder.copyOnWrite();
                        ((com.google.android.gms.internal.ads.p0) builder.instance).r0(signalValue);
                        long signalTime = signals.A0();
                        builder.copyOnWrite();
                        ((com.google.android.gms.internal.ads.p0) builder.instance).a0(signalTime);
                    }
                }
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            // Timeouts, interruptions, execution failures and bad casts are passed to trace.fail,
            // and call then returns null.
            trace.fail(e);
        } finally {
            trace.finish();
        }
        return null;
    }
}
