/*
 * Times one traced operation a single time. start stamps the uptime, recordError keeps a
 * throwable, and finish reports depth minus one, the duration and the error to the LogSink. After
 * finish, each call only logs a debug message.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedTrace {
    public final int depth;
    public final LogSink listener;
    public final AtomicBoolean finished;
    public long startTime;
    public long endTime;
    public Throwable failure;

    public TimedTrace(int depth2, LogSink listener2) {
        this.finished = new AtomicBoolean(false);
        this.startTime = -1;
        this.endTime = -1;
        this.failure = null;
        this.depth = depth2;
        this.listener = listener2;
    }

    public final void start() {
        if (!this.finished.get()) {
            startTime = SystemClock.uptimeMillis();
        } else {
            CoroutineErrors.debug("Finished trace.");
        }
    }

    public final void recordError(Throwable failure) {
        if (!this.finished.get()) {
            this.failure = failure;
        } else {
            CoroutineErrors.debug("Finished trace.");
        }
    }

    public final void finish() {
        // getAndSet lets exactly one finish call report even under concurrent calls; since the
        // flag is then true, the duration is endTime minus startTime.
        if (!this.finished.getAndSet(true)) {
            this.endTime = SystemClock.uptimeMillis();
            final long duration = this.finished.get() ? this.endTime - this.startTime : -1;
            this.listener.log(this.depth - 1, duration, null, this.failure);
        } else {
            CoroutineErrors.debug("Finished trace.");
        }
    }
}
