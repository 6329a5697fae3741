/*
 * Worker thread that repeatedly takes the next WorkQueue entry under WorkQueue.lock and runs it
 * after releasing the lock. It stops when it is handed the head entry.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class QueueWorkerThread extends Thread {
    @Override
    public final void run() {
        while (true) {
            try {
                while (true) {
                    ReentrantLock reentrantLock = WorkQueue.lock;
                    reentrantLock.lock();
                    WorkQueue next;
                    try {
                        next = ComposerState.awaitNext();
                        // getting the head entry back ends this worker
                        if (next == WorkQueue.head) {
                            WorkQueue.head = null;
                            return;
                        }
                    } finally {
                        // Unlocking in finally keeps the lock from staying held if awaitNext
                        // throws, including on interrupt.
                        reentrantLock.unlock();
                    }
                    // execute runs outside the lock, so other threads can take the lock while a
                    // task runs; a null result is skipped and the loop waits again.
                    if (next != null) {
                        next.execute();
                    }
                }
            } catch (InterruptedException ignored) {
                // interrupted while waiting: keep running
            }
        }
    }

    public QueueWorkerThread(String str) {
        super(str);
    }
}
