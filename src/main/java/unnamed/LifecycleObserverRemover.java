/*
 * Cleanup action holding a lifecycle owner and a player observer. It reads the owner's lifecycle
 * at call time and passes the observer to that lifecycle's c method.
 */
package unnamed;

public final class LifecycleObserverRemover implements Cleanup {
    public final LifecycleOwner owner;
    public final PlayerLifecycleObserver observer;

    public LifecycleObserverRemover(LifecycleOwner lifecycleOwner, PlayerLifecycleObserver playerLifecycleObserver) {
        this.owner = lifecycleOwner;
        this.observer = playerLifecycleObserver;
    }

    @Override
    public final void cleanup() {
        this.owner.getLifecycle().c(this.observer);
    }
}
