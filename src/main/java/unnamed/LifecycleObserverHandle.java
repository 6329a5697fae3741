/*
 * Detaches the stored observer from the owner's current Lifecycle when dispose is called. The
 * constructor only stores both references and does not add the observer.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverHandle implements Cleanup {
    public final LifecycleOwner owner;
    public final ObserverCallback observer;

    public LifecycleObserverHandle(LifecycleOwner owner, ObserverCallback observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
