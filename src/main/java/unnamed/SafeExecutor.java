/*
 * Decorates the delegate executor by wrapping each task in a SafeRunnable before handing it off,
 * so the delegate only ever receives SafeRunnable instances.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A safe wrapper over an executor. Exceptions thrown by a task are logged instead of crashing the app.
 */
public final class SafeExecutor implements Executor {
    public final Executor delegate;

    /**
     * Accepts an ExecutorService but keeps only its Executor view, so shutdown and futures cannot
     * be reached through this wrapper.
     */
    public SafeExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        Runnable safeRunnable = new SafeRunnable(runnable);
        executor.execute(safeRunnable);
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // Only Exception is caught; Errors such as OutOfMemoryError still propagate on the
            // delegate's thread.
            try {
                this.runnable.run();
            } catch (Exception e) {
                LogUtils.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
