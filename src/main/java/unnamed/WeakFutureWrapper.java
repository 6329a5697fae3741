/*
 * A future that hands results, completion checks and listeners to a FutureDelegate. It holds the
 * session only through a weak reference, so the wrapper alone does not keep the session reachable.
 * A cancel succeeds only through the delegate. When it succeeds and the session still exists, the
 * session's a and b fields are nulled and c.g is called with null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ListenableFutureCompat {
    public final WeakReference sessionRef;
    public final FutureDelegate delegate = new FutureDelegate(this);

    public WeakFutureWrapper(com.google.android.gms.internal.play_billing.s sessionRef) {
        this.sessionRef = new WeakReference<>(sessionRef);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The session is read before cancelling. If it has already been collected, only the
        // delegate is cancelled.
        com.google.android.gms.internal.play_billing.s sessionRef = (com.google.android.gms.internal.play_billing.s) this.sessionRef.get();
        boolean cancelled = this.delegate.cancel(z);
        if (cancelled && sessionRef != null) {
            sessionRef.a = null;
            sessionRef.b = null;
            sessionRef.c.g(null);
            cancelled = true;
        }
        return cancelled;
    }

    @Override
    public final Object get() throws ExecutionException, InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is detected from the delegate's stored value being a CancelledState, not
        // from a separate flag.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }
}
