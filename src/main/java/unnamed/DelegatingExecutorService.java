/*
 * Wraps either a plain Executor (mode 0) or an ExecutorService (mode 1) as an ExecutorService.
 * Task submission goes through AbstractExecutorService, which builds tasks with newTaskFor and
 * runs them with execute, so every task ends up on the delegate. In mode 1 lifecycle calls pass
 * straight to the wrapped service; in mode 0, isShutdown and isTerminated always report false, and
 * the other lifecycle calls throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements AutoCloseable, ExecutorService {
    /**
     * 0 when built from an Executor, 1 when built from an ExecutorService; every switch keys on
     * it.
     */
    public final int mode;
    public final Executor delegate;

    /**
     * The cast holds only when the task built by newTaskFor is an ObservableFuture; every submit
     * overload relies on the same cast.
     */
    public final Future submit(Runnable runnable, Object object) {
        return (ObservableFuture) super.submit(runnable, object);
    }

    public final Future submit(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    public final RunnableFuture newTaskFor(Callable callable) {
        return new com.google.android.gms.internal.ads.n6(callable);
    }

    /**
     * Java picks this overload when the argument's static type is only Executor, even if the
     * object is an ExecutorService; no null check is made here.
     */
    public DelegatingExecutorService(Executor executor) {
        super();
        this.mode = 0;
        this.delegate = executor;
    }

    /**
     * getClass rejects a null service with NullPointerException.
     */
    public DelegatingExecutorService(ExecutorService executorService) {
        super();
        this.mode = 1;
        executorService.getClass();
        this.delegate = executorService;
    }

    public final boolean awaitTermination(long l, TimeUnit timeUnit) throws InterruptedException {
        switch (this.mode) {
            default: {
                return ((ExecutorService)this.delegate).awaitTermination(l, timeUnit);
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final ObservableFuture submitRunnable(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    /**
     * Blocks until the delegate terminates: it calls shutdown first, then waits in one-day slices.
     * The first interrupt triggers shutdownNow and waiting continues, and the thread's interrupt
     * flag is set again on the way out. In mode 0, isTerminated is false, so shutdown throws
     * UnsupportedOperationException here.
     */
    public final void close() {
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            boolean bl = this.isTerminated();
            if (!bl) {
                this.shutdown();
                int n = 0;
                while (!bl) {
                    try {
                        bl = this.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException interruptedException) {
                        if (n == 0) {
                            this.shutdownNow();
                            n = 1;
                        }
                    }
                }
                if (n != 0) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public final void execute(Runnable runnable) {
        switch (this.mode) {
            default: {
                ((ExecutorService)this.delegate).execute(runnable);
                break;
            }
            case 0: {
                this.delegate.execute(runnable);
                break;
            }
        }
    }

    public final ObservableFuture submitCallable(Callable callable) {
        return (ObservableFuture) super.submit(callable);
    }

    public final boolean isShutdown() {
        switch (this.mode) {
            default: {
                return ((ExecutorService)this.delegate).isShutdown();
            }
            case 0: {
                return false;
            }
        }
    }

    public final boolean isTerminated() {
        switch (this.mode) {
            default: {
                return ((ExecutorService)this.delegate).isTerminated();
            }
            case 0: {
                return false;
            }
        }
    }

    /**
     * The runnable and its result are adapted with Executors.callable, so both newTaskFor
     * overloads build the same task type.
     */
    public final RunnableFuture newTaskFor(Runnable runnable, Object object) {
        return new com.google.android.gms.internal.ads.n6(Executors.callable(runnable, object));
    }

    public final void shutdown() {
        switch (this.mode) {
            default: {
                ((ExecutorService)this.delegate).shutdown();
                break;
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final List shutdownNow() {
        switch (this.mode) {
            default: {
                return ((ExecutorService)this.delegate).shutdownNow();
            }
            case 0: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final Future submit(Runnable runnable) {
        return (ObservableFuture) super.submit(runnable);
    }

    public String toString() {
        switch (this.mode) {
            default: {
                return super.toString();
            }
            case 1: {
                ExecutorService executorService = (ExecutorService)this.delegate;
                String string = super.toString();
                String string2 = String.valueOf((Object)executorService);
                // Capacity is both lengths plus 2 for the brackets; the result is the default
                // Object text followed by the delegate's text inside brackets.
                return ComposeHelpers5.appendFourStrings(new StringBuilder(string.length() + 1 + string2.length() + 1), string, "[", string2, "]");
            }
        }
    }
}
