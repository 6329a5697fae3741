/*
 * Worker thread that drains a queue of scheduled tasks for a session. It starts only after taking
 * a permit from the session's thread semaphore and gives that permit back when it stops. When the
 * queue is empty, it waits up to 30 seconds and then rechecks under the session's queue lock. If
 * the queue is still empty, it stops and clears its slot in the session. markStopped holds the
 * cleanup, and the stopped flag lets it run only once.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class SchedulerWorker extends Thread {

    public final Object lock;
    public final FcfSession session;
    /**
     * Read and written only while the session's queue lock is held.
     */
    public boolean stopped = false;
    public final java.util.concurrent.BlockingQueue queue;

    public final void markStopped() {
        // Java monitors are reentrant, so run can call this while it already holds queueLock.
        synchronized (session.queueLock) {
            if (!stopped) {
                // Releasing the permit lets another worker start; notifyAll wakes threads waiting
                // on queueLock.
                session.threadSemaphore.release();
                session.queueLock.notifyAll();

                FcfSession schedulers = session;
                // The session tracks this thread as either its worker or its network thread; the
                // matching slot is cleared so a new thread can be started.
                if (this == schedulers.workerThread) {
                    schedulers.workerThread = null;
                } else if (this == schedulers.networkThread) {
                    schedulers.networkThread = null;
                } else {
                    ServiceLogger logger = ((FcfController) schedulers.service).logger;
                    FcfController.checkInitialized(logger);
                    logger.error.log("Current scheduler thread is neither worker nor network");
                }

                stopped = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interruption is logged and the acquire is retried, so the thread never runs without a
        // permit.
        while (!acquired) {
            try {
                session.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                ServiceLogger logger = ((FcfController) session.service).logger;
                FcfController.checkInitialized(logger);
                logger.warn.logWithValue(e, String.valueOf(getName()).concat(" was interrupted"));
            }
        }

        try {
            // The starting priority is saved so tasks marked keepPriority can run at it.
            int priority = Process.getThreadPriority(Process.myTid());
            while (true) {
                ScheduledTask task = (ScheduledTask) queue.poll();
                if (task != null) {
                    int threadPriority;
                    if (task.keepPriority) {
                        threadPriority = priority;
                    } else {
                        // 10 is Android's background thread priority.
                        threadPriority = 10;
                    }
                    Process.setThreadPriority(threadPriority);
                    task.run();
                } else {
                    // The peek under lock avoids waiting when a task arrived after the poll.
                    synchronized (lock) {
                        if (queue.peek() == null) {
                            try {
                                // Waits until notified on lock or for up to 30 seconds, then loops
                                // back.
                                lock.wait(30000L);
                            } catch (InterruptedException e) {
                                ServiceLogger logger = ((FcfController) session.service).logger;
                                FcfController.checkInitialized(logger);
                                logger.warn.logWithValue(e, String.valueOf(getName()).concat(" was interrupted"));
                            }
                        }
                    }

                    synchronized (session.queueLock) {
                        // Stopping is decided under queueLock, so a task added while holding that
                        // lock is either seen here or arrives before this thread is marked
                        // stopped.
                        if (queue.peek() == null) {
                            markStopped();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Also cleans up if a task throws; after the normal exit above, the stopped flag makes
            // this second call do nothing.
            markStopped();
        }
    }

    public SchedulerWorker(FcfSession fcfSession, String str, BlockingQueue blockingQueue) {
        session = fcfSession;
        // A null queue is rejected before the thread is set up.
        Preconditions.checkNotNull(blockingQueue);
        lock = new Object();
        queue = blockingQueue;
        setName(str);
    }
}
