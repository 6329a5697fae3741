/*
 * Registers task listeners together with the executor each should run on. They are stored in a map
 * from type key to a ConcurrentHashMap of listener to executor. addListener uses the executor
 * given at construction, while addListenerOnExecutor takes one explicitly. Registration holds the
 * object's lock, so the inner map is created once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class TaskListenerRegistry implements TaskListener, TaskSource {
    public final Executor executor;
    public final HashMap listenersByType = new HashMap();
    public ArrayDeque pendingTasks = new ArrayDeque();

    public TaskListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void addListener(TaskEventHandler task) {
        addListenerOnExecutor(this.executor, task);
    }

    @Override
    public final void addListenerOnExecutor(Executor executor, TaskEventListener listener) {
        synchronized (this) {
            // Rejects a null executor with NullPointerException before anything is stored.
            executor.getClass();
            if (!this.listenersByType.containsKey(BundleExtensions.class)) {
                this.listenersByType.put(BundleExtensions.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.listenersByType.get(BundleExtensions.class)).put(listener, executor);
        }
    }
}
