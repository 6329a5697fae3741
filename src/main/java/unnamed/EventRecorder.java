/*
 * Sets up event recording state around the Datadog InternalLogger. It holds two copy-on-write
 * lists for listeners and pending events and a logger wrapper tagged with the class's simple name.
 * It also creates a ScheduledTask from that wrapper with 1 and TimeUnit.SECONDS, and gives each
 * thread its own LoggerBuffer through a ThreadLocal.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EventRecorder {
    static {
        TimeUnit unit = TimeUnit.SECONDS;
        TimeoutDefaults defaults = TimeoutDefaults.DEFAULT;
        long durationSeconds = defaults.durationSeconds;
        unit.toMillis(durationSeconds);
    }

    public final InternalLoggerWrapper internalLogger;
    public final ThreadLocalHolder threadLocal;
    /**
     * Iteration works on a snapshot, so adding while another thread iterates does not throw
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final CopyOnWriteArrayList pendingEvents;

    public EventRecorder(InternalLogger internalLogger) {
        this.listeners = new CopyOnWriteArrayList();
        this.pendingEvents = new CopyOnWriteArrayList();
        String className = EventRecorder.class.getSimpleName();
        // Built before the ScheduledTask because that task receives this wrapper.
        InternalLoggerWrapper internalLoggerWrapper = new InternalLoggerWrapper(className, internalLogger);
        this.internalLogger = internalLoggerWrapper;
        TimeUnit unit = TimeUnit.SECONDS;
        // The task is created here but not stored in any field.
        new ScheduledTask(internalLoggerWrapper, 1L, unit);
        this.threadLocal = new ThreadLocalHolder();
    }

    /**
     * Each thread gets its own LoggerBuffer on its first get, so a buffer is never shared between
     * threads.
     */
    public static final class ThreadLocalHolder extends ThreadLocal {

        @Override
        public final Object initialValue() {
            LoggerBuffer outerBuffer = new LoggerBuffer();
            new ArrayDeque();
            return outerBuffer;
        }
    }
}
