/*
 * Lifecycle observer that calls onResume on ON_RESUME and onPause on ON_PAUSE, and ignores every
 * other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbacks2 implements androidx.lifecycle.m {
    public final Function0 onPause;
    public final Function0 onResume;

    /**
     * The constructor takes onResume first and onPause second, the reverse of the field order.
     */
    public LifecycleCallbacks2(Function0 onResume, Function0 onPause) {
        this.onResume = onResume;
        this.onPause = onPause;
    }

    @Override // androidx.lifecycle.m
    public final void U(LifecycleOwner owner, Lifecycle.Event event) {
        // Each function is invoked synchronously on whichever thread the lifecycle dispatches the
        // event.
        switch (event) {
            case ON_RESUME:
                this.onResume.invoke();
                return;
            case ON_PAUSE:
                this.onPause.invoke();
                return;
            default:
                return;
        }
    }
}
