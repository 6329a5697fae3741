/*
 * Worker loop that drains a shared task queue on the current thread. Under the queue's lock it
 * takes an entry, runs it outside the lock, then reports the result and fetches the next entry
 * until none is left. Each run renames the thread to the entry's name and restores the old name at
 * the end. When FINE logging is enabled, each run is timed and logged.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class QueueRunner implements Runnable {
    public final TaskQueue queue;

    public QueueRunner(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        NamedEntry namedEntry;
        synchronized (queue) {
            // The runner is counted and its first entry taken in one lock hold; a null entry ends
            // the runner at once.
            queue.runnerCount++;
            namedEntry = queue.nextEntry();
        }
        if (namedEntry == null) {
            return;
        }
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        try {
            while (true) {
                // The thread carries the current entry's name while it runs, and finally restores
                // the original name.
                currentThread.setName(namedEntry.name);
                Logger logger = queue.logger;
                TaskQueueSlot slot = namedEntry.slot;
                slot.getClass();
                // The level is checked once per run; when logging is off, startNanos stays -1 and
                // is never read.
                boolean loggable = logger.isLoggable(Level.FINE);
                long startNanos;
                if (loggable) {
                    TaskQueue.TaskQueueState state = slot.owner.state;
                    startNanos = System.nanoTime();
                    MiscUtils2.logMessage(logger, namedEntry, slot, "starting");
                } else {
                    startNanos = -1L;
                }
                long delayNanos;
                try {
                    // The returned value goes to finishRun as the delay, while the failure path
                    // below passes -1 and false instead.
                    delayNanos = namedEntry.computeValue();
                } catch (Throwable t) {
                    if (loggable) {
                        TaskQueue.TaskQueueState state = slot.owner.state;
                        MiscUtils2.logMessage(logger, namedEntry, slot, "failed a run in " + MiscUtils2.formatDuration(System.nanoTime() - startNanos));
                    }
                    throw t;
                }
                if (loggable) {
                    TaskQueue.TaskQueueState state = slot.owner.state;
                    MiscUtils2.logMessage(logger, namedEntry, slot, "finished run in " + MiscUtils2.formatDuration(System.nanoTime() - startNanos));
                }
                NamedEntry next;
                synchronized (queue) {
                    // Finishing the run and fetching the next entry share one synchronized block,
                    // so other lock holders never see the state between them.
                    TaskQueue.finishRun(queue, namedEntry, delayNanos, true);
                    next = queue.nextEntry();
                }
                if (next == null) {
                    return;
                }
                namedEntry = next;
            }
        } catch (Throwable t) {
            // the failed entry is finished without rescheduling before the error propagates
            synchronized (queue) {
                TaskQueue.finishRun(queue, namedEntry, -1L, false);
            }
            throw t;
        } finally {
            currentThread.setName(name);
        }
    }
}
