/*
 * Combines two futures in one object. The listenable future supplies results, completion state and
 * listeners, while the ScheduledFuture supplies delay and ordering. get, isDone and isCancelled
 * read the listenable future. getDelay and compareTo read the scheduled one.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledListenableFuture extends AbstractFutureBase implements ScheduledFuture, BinderSubscription, Future {
    public final com.google.android.gms.internal.ads.pa listenableFuture;
    public final ScheduledFuture scheduledFuture;

    public ScheduledListenableFuture(com.google.android.gms.internal.ads.pa paVar, ScheduledFuture scheduledFuture) {
        super(17);
        this.listenableFuture = paVar;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final Object delegate() {
        return this.listenableFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean zCancel = this.listenableFuture.cancel(mayInterruptIfRunning);
        // The scheduled task is cancelled only when the listenable future accepted the cancel. If
        // the result had already completed, both are left alone and false is returned. The
        // scheduled future's own cancel result is ignored.
        if (zCancel) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return zCancel;
    }

    @Override
    public final int compareTo(Object delayed) {
        // Ordering among Delayed items follows the scheduled future's delay. An argument that is
        // not Delayed fails the cast.
        return this.scheduledFuture.compareTo((Delayed) delayed);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenableFuture.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenableFuture.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenableFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listenableFuture.isDone();
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.listenableFuture.r(runnable, executor);
    }
}
