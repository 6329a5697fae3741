/*
 * Fans lifecycle events out to a set of listeners. The constructor passes itself to lifecycle.a,
 * and a new subscriber is told the current state at once. Start, stop and destroy events call the
 * matching method on each subscriber. Destroy also passes this object to c on the owner's
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashSet;

public final class LifecycleSubscriptions implements ListenerLifecycle, LifecycleWatcher {

    public final HashSet subscribers;
    public final Lifecycle lifecycle;

    public LifecycleSubscriptions(Lifecycle lifecycle) {
        this.subscribers = new HashSet<>();
        this.lifecycle = lifecycle;
        lifecycle.a(this);
    }

    @Override
    public final void subscribe(LifecycleListener listener) {
        subscribers.add(listener);
        Lifecycle lifecycle = this.lifecycle;
        // The state from b() is replayed: DESTROYED gives onDestroy, STARTED or RESUMED gives
        // onStart, and INITIALIZED or CREATED gives onStop. Subscribing the same listener twice
        // stores it once but replays the state each time.
        if (lifecycle.b() == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
            return;
        }

        if (lifecycle.b().compareTo(Lifecycle.State.STARTED) >= 0) {
            listener.onStart();
            return;
        }

        listener.onStop();
    }

    @Override
    public final void unsubscribe(LifecycleListener listener) {
        subscribers.remove(listener);
    }

    @androidx.lifecycle.q(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Listeners are called over the list CollectionUtil.snapshot returns for the subscribers,
        // and all of them are notified before this object is passed to c.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.snapshot(this.subscribers)) {
            listener.onDestroy();
        }

        owner.getLifecycle().c(this);
    }

    @androidx.lifecycle.q(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.snapshot(this.subscribers)) {
            listener.onStart();
        }
    }

    @androidx.lifecycle.q(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) CollectionUtil.snapshot(this.subscribers)) {
            listener.onStop();
        }

    }
}
