/*
 * Pairs a page tracker with a lifecycle object. The tracker is returned as given, and the
 * lifecycle's c field serves as the coroutine context, so any scope built on this owner uses the
 * context that lifecycle holds.
 */
package unnamed;

import com.peltador.android.eventtracker.pagetracker.PageTracker;

import kotlin.coroutines.CoroutineContext;

public final class LifecyclePageTracker implements PageTrackerOwner, CoroutineScopeOwner {
    public final androidx.lifecycle.k lifecycle;
    public final PageTracker pageTracker;

    public LifecyclePageTracker(PageTracker pageTracker, androidx.lifecycle.k lifecycle) {
        // getClass() acts as a null check: a null pageTracker throws NullPointerException before
        // any field is set.
        pageTracker.getClass();
        this.lifecycle = lifecycle;
        this.pageTracker = pageTracker;
    }

    @Override // unnamed.PageTrackerOwner
    public final PageTracker getPageTracker() {
        return this.pageTracker;
    }

    @Override // unnamed.CoroutineScopeOwner
    public final CoroutineContext getCoroutineContext() {
        // Read on each call rather than cached.
        return this.lifecycle.c;
    }
}
