/*
 * Lifecycle observer that runs its callback each time the owner reaches ON_RESUME and ignores
 * every other event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.m;

import kotlin.jvm.functions.Function0;

public final class ResumeObserver implements m {
    public final Function0 onResume;

    public ResumeObserver(Function0 onResume) {
        this.onResume = onResume;
    }

    @Override // androidx.lifecycle.m
    public final void U(nv5 owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                // Fires on every resume, not just the first, so the callback can run many times.
                this.onResume.invoke();
                return;
            default:
                return;
        }
    }
}
