/*
 * ScheduledExecutorService that accepts every call and does nothing. execute drops the command,
 * the submit, invoke and schedule methods return null, and shutdownNow returns null instead of a
 * list. The state queries report false: never shut down and never terminated, even after shutdown.
 * Callers must handle null futures and lists.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoOpScheduledExecutor implements ScheduledExecutorService, AutoCloseable {

    /**
     * The command is discarded and never run.
     */
    public void execute(Runnable command) {
    }

    public void close() {
        // This object is never the common pool, so close always reaches the shutdown call.
        if ((ScheduledExecutorService) this == ForkJoinPool.commonPool()) {
            return;
        }
        // nothing is ever running, so closing returns at once
        shutdown();
    }

    public void shutdown() {
    }

    public List<Runnable> shutdownNow() {
        // Returns null rather than an empty list.
        return null;
    }

    public boolean isShutdown() {
        return false;
    }

    public boolean isTerminated() {
        return false;
    }

    /**
     * Returns false at once without waiting, whatever the timeout.
     */
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    /**
     * No task is run and no Future is produced, so no result can be obtained.
     */
    public <T> Future<T> submit(Callable<T> task) {
        return null;
    }

    public <T> Future<T> submit(Runnable task, T result) {
        return null;
    }

    public Future<?> submit(Runnable task) {
        return null;
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) {
        return null;
    }

    public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        return null;
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks) {
        return null;
    }

    public <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) {
        return null;
    }

    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return null;
    }

    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return null;
    }

    /**
     * Periodic commands are never started, at any rate or delay.
     */
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return null;
    }

    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return null;
    }
}
