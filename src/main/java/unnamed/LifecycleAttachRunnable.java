package unnamed;

import androidx.compose.ui.platform.WrappedComposition;
import androidx.lifecycle.Lifecycle;

/**
 * Adds the composition to the lifecycle as an observer unless the composition was already disposed.
 */
public final class LifecycleAttachRunnable implements Runnable {

    public final WrappedComposition composition;
    public final Lifecycle lifecycle;

    public LifecycleAttachRunnable(WrappedComposition composition,
                                  Lifecycle lifecycle) {
        this.composition = composition;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        // Disposal can happen before this runnable runs; the check keeps a disposed composition
        // from being registered as an observer.
        if (!composition.disposed) {
            Lifecycle lifecycle = this.lifecycle;
            // Set before addObserver, so it is already in place if the observer is called during
            // registration.
            composition.addedToLifecycle = lifecycle;
            lifecycle.addObserver(composition);
        }
    }
}
