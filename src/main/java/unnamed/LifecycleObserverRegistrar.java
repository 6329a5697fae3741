/*
 * Adds an observer to a shared list or removes it as lifecycle events arrive, changing the
 * caller's list in place.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.util.List;

public final class LifecycleObserverRegistrar implements LifecycleObserver3 {
    public final boolean keepAlive;
    public final List observers;
    public final ObserverEntry observer;

    public LifecycleObserverRegistrar(boolean keepAlive, List observers, ObserverEntry observer) {
        this.keepAlive = keepAlive;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleHost owner, Lifecycle$Event event) {
        boolean keepAlive = this.keepAlive;
        List observers = this.observers;
        ObserverEntry observer = this.observer;

        // The contains checks stop duplicates from being added. When keepAlive is set, the
        // observer is re-added on every event. On ON_STOP it is added and then removed at once, so
        // the next event puts it back.
        if (keepAlive && !observers.contains(observer)) {
            observers.add(observer);
        }
        if (event == Lifecycle$Event.ON_START && !observers.contains(observer)) {
            observers.add(observer);
        }
        if (event == Lifecycle$Event.ON_STOP) {
            observers.remove(observer);
        }
    }
}
