/*
 * Runs submitted tasks one after another, in submission order, on the delegate executor. execute
 * queues each command wrapped in a SerialRunnable and starts the head if nothing is active. When a
 * wrapped task ends, even by throwing, its finally block starts the next one under the same lock.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements TaskRunner {
    public final Executor delegate;
    public final ArrayDeque<SerialRunnable> tasks;
    public Runnable active;
    public final Object lock;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<SerialRunnable>();
        this.lock = new Object();
    }

    /**
     * Both callers hold lock when they call this. Polling an empty deque returns null, which
     * clears active, so the next execute call starts work again.
     */
    public final void runNext() {
        Runnable runnable = this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.delegate.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            ArrayDeque<SerialRunnable> deque = this.tasks;
            SerialRunnable serialRunnable = new SerialRunnable(this, command);
            deque.add(serialRunnable);
            if (this.active == null) {
                this.runNext();
            }
        }
    }

    public static final class SerialRunnable implements Runnable {
        public final SerialExecutor outer;
        public final Runnable task;

        public SerialRunnable(SerialExecutor outer, Runnable task) {
            this.outer = outer;
            this.task = task;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } finally {
                synchronized (this.outer.lock) {
                    this.outer.runNext();
                }
            }
        }
    }
}
