/*
 * Resumes a held coroutine continuation with Unit when a start notification arrives, so a caller
 * suspended until a lifecycle source starts can continue.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationStarter implements StartObserver {
    public final kotlinx.coroutines.c continuation;

    public ContinuationStarter(kotlinx.coroutines.c continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleSource lifecycleSource) {
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
