/*
 * Tracks observer handles in a list and, for handles tied to a lifecycle, an entry linking that
 * lifecycle to its observer. removeObserver drops a handle from both places, detaches the
 * lifecycle observer if one was registered, and then runs the onRemoved callback.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverRegistry {
    public final Runnable onRemoved;
    /**
     * A CopyOnWriteArrayList lets any loop over observers keep its own snapshot while
     * removeObserver changes the list.
     */
    public final CopyOnWriteArrayList<LifecycleObserverHandle> observers = new CopyOnWriteArrayList<>();
    public final HashMap observerLifecycles = new HashMap();

    public LifecycleObserverRegistry(Runnable runnable) {
        onRemoved = runnable;
    }

    public final void removeObserver(LifecycleObserverHandle handle) {
        observers.remove(handle);
        LifecycleObserverRegistry.ObserverEntry entry = (LifecycleObserverRegistry.ObserverEntry)observerLifecycles.remove(handle);
        if (entry != null) {
            entry.lifecycle.c(entry.observer);
            // Clearing the field after detaching drops the entry's reference to the observer.
            entry.observer = null;
        }

        // This runs even when the handle was never registered.
        onRemoved.run();
    }

    public static final class ObserverEntry {
        public final Lifecycle lifecycle;
        public androidx.lifecycle.m observer;

        public ObserverEntry(Lifecycle lifecycle, androidx.lifecycle.m observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
            lifecycle.a(observer);
        }
    }
}
