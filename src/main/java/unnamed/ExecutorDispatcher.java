/*
 * Turns a plain Executor into a coroutine dispatcher with delay support. Tasks are dispatched with
 * execute, while delays and timeouts are scheduled on the executor in milliseconds when it is a
 * ScheduledExecutorService. A rejected task is reported to its context as a cancellation exception
 * built with the rejection as cause, and is then handed to a fallback: the shared default delay
 * executor for timed work, CoroutineContext2.instance for plain dispatch. Equality and hashing go
 * by the executor's identity.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method removeOnCancelMethod = ConcurrentHelpers.removeOnCancelPolicy;
        // When the executor is a ScheduledThreadPoolExecutor and the helper found its reflected
        // method, that method is invoked on the pool with true; any Throwable from this is
        // swallowed, so construction never fails here.
        try {
            ScheduledThreadPoolExecutor scheduledPool;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledPool = (ScheduledThreadPoolExecutor) executor;
            } else {
                scheduledPool = null;
            }
            if (scheduledPool != null) {
                Method method = ConcurrentHelpers.removeOnCancelPolicy;
                if (method != null) {
                    method.invoke(scheduledPool, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
            // reflection failures are ignored
        }
    }

    /**
     * Returns a handle around the scheduled future when scheduling succeeds; l is a delay in
     * milliseconds.
     */
    @Override
    public final DisposableHandle invokeOnTimeout(long l, Runnable runnable, CoroutineContext coroutineContext) {
        Executor executor = this.executor;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (isScheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            try {
                future = service.schedule(runnable, l, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                kotlinx.coroutines.j.b(coroutineContext, CookingHelpers.newCancellationException("The task was rejected", rejectedExecutionException));
            }
        }
        // future stays null both for a non-scheduling executor and after a rejection, and both
        // cases go to the default delay executor.
        if (future != null) {
            return new DisposableFutureHandle(future);
        }
        return DefaultDelayExecutor.instance.invokeOnTimeout(l, runnable, coroutineContext);
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService service;
        // Only an ExecutorService can be shut down; other executors are left alone, and shutdown
        // lets already submitted tasks finish.
        if (executor instanceof ExecutorService) {
            service = (ExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            service.shutdown();
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long l, kotlinx.coroutines.c continuation) {
        Executor executor = this.executor;
        boolean isScheduled = executor instanceof ScheduledExecutorService;
        ScheduledFuture future = null;
        ScheduledExecutorService service;
        if (isScheduled) {
            service = (ScheduledExecutorService) executor;
        } else {
            service = null;
        }
        if (service != null) {
            // The task built around this dispatcher and the continuation is what runs after l
            // milliseconds.
            DispatcherResumeTask task = new DispatcherResumeTask(0, this, continuation);
            // The context is read before scheduling so a rejection can be reported against the
            // continuation's own context.
            CoroutineContext context = continuation.g;
            try {
                future = service.schedule(task, l, TimeUnit.MILLISECONDS);
            }
            catch (RejectedExecutionException rejectedExecutionException) {
                kotlinx.coroutines.j.b(context, CookingHelpers.newCancellationException("The task was rejected", rejectedExecutionException));
            }
        }
        if (future != null) {
            // On success the continuation receives a handler wrapping the future, and no fallback
            // is used.
            continuation.x(new FutureCancellationHandler(future));
            return;
        }
        DefaultDelayExecutor.instance.scheduleResumeAfterDelay(l, continuation);
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the executors by reference, matching hashCode's use of identityHashCode, so
        // dispatchers over the same executor are equal.
        return object instanceof ExecutorDispatcher && ((ExecutorDispatcher) object).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
            return;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // After the rejection is reported, the runnable is still handed to
            // CoroutineContext2.instance for dispatch.
            kotlinx.coroutines.j.b(coroutineContext, CookingHelpers.newCancellationException("The task was rejected", rejectedExecutionException));
            CoroutineContextKey coroutineContextKey = DispatcherProvider.defaultScheduler;
            CoroutineContext2.instance.dispatch(coroutineContext, runnable);
            return;
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }
}
