/*
 * Dispatches ON_PAUSE and then ON_STOP through the registry's handler i, depending on the
 * registry's fields c, a and d.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleDispatchRunnable implements Runnable {
    public final androidx.lifecycle.t state;

    public LifecycleDispatchRunnable(androidx.lifecycle.t state) {
        this.state = state;
    }

    @Override
    public final void run() {
        androidx.lifecycle.t registry = this.state;
        androidx.lifecycle.o handler = registry.i;
        if(registry.c == 0) {
            registry.d = true;
            handler.f(Lifecycle.Event.ON_PAUSE);
        }

        // Order matters: the first step sets d, so with c and a both zero a single run sends both
        // events.
        if(registry.a == 0 && registry.d) {
            handler.f(Lifecycle.Event.ON_STOP);
            registry.e = true;
        }

    }
}
