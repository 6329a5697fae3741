/*
 * Lifecycle callback that removes one given observer from its registry once the lifecycle reaches
 * ON_DESTROY; every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverAdapter implements androidx.lifecycle.m {
    public final LifecycleObserverHandle2 observer;
    public final LifecycleObserverRegistry owner;

    public LifecycleObserverAdapter(LifecycleObserverRegistry modelLifecycleRegistry, LifecycleObserverHandle2 lifecycleObserverHandle2) {
        this.owner = modelLifecycleRegistry;
        this.observer = lifecycleObserverHandle2;
    }

    @Override
    public final void U(LifecycleSource lifecycleSource, Lifecycle.Event event) {
        LifecycleObserverRegistry modelLifecycleRegistry = this.owner;
        // Null check only: a null registry throws NullPointerException on every event, not just
        // ON_DESTROY.
        modelLifecycleRegistry.getClass();
        if (event == Lifecycle.Event.ON_DESTROY) {
            modelLifecycleRegistry.removeObserver(this.observer);
        }
    }
}
