/*
 * Parent-job handler that passes a cancellation on to the wrapped object. invoke gets a cause from
 * p for the parent job. When y holds, it offers that cause to the DispatchedWrapper delegate's
 * tryCancel first. If the cause is not taken there, it is handed to d, and n runs unless y now
 * holds.
 */
package unnamed;

public final class ContinuationCancelHandler extends ParentJob {
    public final kotlinx.coroutines.c<?> continuation;

    public ContinuationCancelHandler(kotlinx.coroutines.c<?> cVar) {
        this.continuation = cVar;
    }

    @Override
    public final boolean handlesCancel() {
        return true;
    }

    @Override
    public final void invoke(Throwable cause) {
        kotlinx.coroutines.k parentJob = job();
        Throwable cancellation = this.continuation.p(parentJob);
        kotlinx.coroutines.c<?> cVar = this.continuation;
        boolean handled = false;
        if (cVar.y()) {
            Continuation<?> delegate = cVar.e;
            // A true result from tryCancel ends invoke early, so neither d nor n is called.
            handled = ((DispatchedWrapper) delegate).tryCancel(cancellation);
        }
        if (handled) {
            return;
        }
        cVar.d(cancellation);
        if (cVar.y()) {
            return;
        }
        cVar.n();
    }
}
