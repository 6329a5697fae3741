/*
 * Future wrapper whose overridden methods each forward to the single ListeningFuture given at
 * construction: listeners, cancellation, status checks, both get forms and toString. The timed get
 * declares no checked exceptions, so anything it catches leaves through sneakyThrow.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ForwardingListenableFuture extends FutureBase {
    public final ListeningFuture delegate;

    public ForwardingListenableFuture(ListeningFuture listeningFuture) {
        // getClass() works as a null check here, so a null delegate fails at construction with
        // NullPointerException rather than on first use.
        listeningFuture.getClass();
        this.delegate = listeningFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        try {
            return this.delegate.get(j, timeUnit);
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any exception from the delegate unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check runs and the caught Throwable is
        // thrown exactly as it was.
        throw (T) thrown;
    }
}
