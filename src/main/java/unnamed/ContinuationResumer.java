/*
 * Bridges a job's cancellation to a suspended continuation, which is resumed with Unit whatever
 * the cause.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

public final class ContinuationResumer extends ParentJob {

    public final kotlinx.coroutines.c continuation;

    public ContinuationResumer(kotlinx.coroutines.c continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    /**
     * The cause is not passed on; the continuation always resumes normally.
     */
    @Override
    public final void onCancelled(Throwable cause) {
        Result.Companion companion = Result.Companion;
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
    }
}
