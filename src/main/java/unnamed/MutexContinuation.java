/*
 * Adapts a PendingContinuation to the ResultCallback3 and ContinuationWaiter interfaces and ties
 * it to one kotlinx.coroutines.sync.a instance. Context lookup, retry checks, cancellation,
 * release and resumeWith all forward straight to the wrapped continuation. The two resume paths,
 * onEvent and transform, cast the value to Unit, set the static x reference on the held mutex to
 * null, and attach a handler built from the mutex and this wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class MutexContinuation
    implements ResultCallback3, ContinuationWaiter
{

    public final PendingContinuation continuation;
    public final kotlinx.coroutines.sync.a mutex;

    public MutexContinuation(kotlinx.coroutines.sync.a mutex, PendingContinuation continuation)
    {
        this.mutex = mutex;
        this.continuation = continuation;
    }

    @Override
    public final void onCancellation(QueueSegment e, int i)
    {
        continuation.onCancellation(e, i);
    }

    @Override
    public final void onEvent(Object value, ComposeAction action)
    {
        // The value must be a Unit, or the cast throws ClassCastException before anything is
        // changed.
        Unit unit = (Unit) value;
        // Clear the mutex owner before resuming.
        kotlinx.coroutines.sync.a.x.set(mutex, null);
        continuation.resumeWithCancellation(unit, new CallbackFunction(25, mutex, this));
    }

    @Override
    public final ResumeToken transform(Object value, ComposeAction action)
    {
        Unit unit = (Unit) value;
        kotlinx.coroutines.sync.a owner = mutex;
        CancellationHandler handler = new CancellationHandler(1, owner, this);
        ResumeToken result = continuation.tryResumeWithCancellation(unit, handler);
        // The x field is cleared only when the resume attempt returns a token; a null result
        // leaves it as it was and is passed back unchanged.
        if (result != null) {
            kotlinx.coroutines.sync.a.x.set(owner, null);
        }
        return result;
    }

    @Override
    public final CoroutineContext getContext()
    {
        return continuation.context;
    }

    @Override
    public final boolean isRetryable(Throwable throwable)
    {
        return continuation.isRetryable(throwable);
    }

    @Override
    public final void onRelease(Object value)
    {
        continuation.onRelease(value);
    }

    @Override
    public final void resumeWith(Object value)
    {
        continuation.resumeWith(value);
    }

}
