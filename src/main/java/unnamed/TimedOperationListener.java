/*
 * Times an operation. markStart stores the current elapsed-realtime reading under operationKey in
 * the shared listenersByKey map. execute reads that start, removes it and stores the elapsed
 * milliseconds under the descriptor's name in pendingByKey. Calling execute with no recorded start
 * stores nothing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;
import com.google.android.gms.common.util.DefaultClock;

public final class TimedOperationListener implements StartCallback, ActionCallback {
    public final Clock owner;
    public final KeyedCaches timer;
    public final OperationDescriptor descriptor;
    public final String operationKey;

    @Override
    public final void markStart() {
        ((DefaultClock) owner).getClass();
        // Elapsed realtime counts milliseconds since boot and is not moved by wall-clock changes.
        Long ms = SystemClock.elapsedRealtime();
        timer.listenersByKey.put(operationKey, ms);
    }

    @Override
    public final void execute() {
        ((DefaultClock) owner).getClass();
        long elapsed = SystemClock.elapsedRealtime();

        OperationDescriptor descriptor = this.descriptor;
        String key = descriptor.name;

        KeyedCaches timer = this.timer;
        ConcurrentHashMap table = timer.listenersByKey;
        String operationKey = this.operationKey;
        Long start = (Long) table.get(operationKey);
        if (start == null) {
            return;
        }
        // The start is removed, so a second execute without a new markStart stores nothing.
        table.remove(operationKey);

        // Example: start 1000 and end 1250 store 250 under the descriptor name.
        long duration = elapsed - start;
        timer.pendingByKey.put(key, duration);
    }

    public TimedOperationListener(Clock owner, KeyedCaches keyedCaches, OperationDescriptor descriptor, String operationKey) {
        this.owner = owner;
        timer = keyedCaches;
        this.descriptor = descriptor;
        this.operationKey = operationKey;
    }
}
