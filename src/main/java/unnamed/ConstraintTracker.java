/*
 * Base class for tracking a value of type T that comes from the system. Subclasses read that value
 * and start or stop tracking it. setState stores a new value under a lock, and only when it
 * differs from the current one does it hand the listeners to the task executor for dispatch.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConstraintTracker<T> {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final Object lock;
    public final LinkedHashSet<ConstraintListener<T>> listeners;
    /**
     * Null until the first setState. A null current value always counts as changed.
     */
    public T state;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
        // The application context is kept instead of the one passed in, so the tracker does not
        // hold on to a shorter-lived context such as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
    }

    public abstract T readSystemState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void setState(T newState) {
        synchronized (this.lock) {
            T current = this.state;
            // A value equal to the current one is ignored. A null newState replaces a non-null
            // state, because equals(null) returns false.
            if (current == null || !current.equals(newState)) {
                this.state = newState;
                List listenersSnapshot = CollectionsKt.r0(this.listeners);
                // Dispatch is posted to the executor instead of being run here, so listeners are
                // never called while the lock is held.
                this.taskExecutor.executor.execute(new DispatchRunnable7(0, listenersSnapshot, this));
            }
        }
    }
}
