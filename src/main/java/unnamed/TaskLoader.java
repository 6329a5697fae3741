/*
 * Runs loader and store work as Play services tasks on a supplied executor, and waits for their
 * results with a time limit. getOrCreateTask shares one loader task among callers and starts
 * another only when the check below fails. fetch chains a store call and its continuation. await2
 * blocks the calling thread until the task's latch opens or five seconds pass.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskLoader {

    /**
     * Static, so await2 calls from every TaskLoader share this one executor.
     */
    public static final CallbackExecutor taskExecutor = new CallbackExecutor(2);

    public static final HashMap cache = new HashMap<>();

    public final ExecutorService executor;
    public final LoadWorker loader;

    /**
     * Null until the first getOrCreateTask call, which reads and replaces it under this object's
     * lock.
     */
    public TaskImpl task;

    public TaskLoader(ExecutorService executor, LoadWorker worker) {
        this.executor = executor;
        this.loader = worker;
        this.task = null;
    }

    /**
     * synchronized so that two threads calling at the same time get the same task instead of each
     * starting one.
     */
    public final synchronized Task getOrCreateTask() {
        // Starts a new task when there is none yet or the cached one is done without success.
        if (task == null || (task.k() && !task.l())) {
            task = AsyncTasks.callAsync(new WorkerCall(0, loader), executor);
        }
        return task;
    }

    public final Task fetch(
            final RequestState requestState) {
        // Each call starts a new task; the store call and the continuation attached through n both
        // run on this loader's executor.
        return AsyncTasks.callAsync(new StoreCall(0, this, requestState), executor)
                .n(executor, new StoreContinuation(0, this, requestState));
    }

    /**
     * Awaits task for up to five seconds and returns its result.
     */
    public static Object await2(Task task) throws InterruptedException, ExecutionException,
            TimeoutException {
        // The same holder is registered three times on taskExecutor, and only its latch is read
        // afterwards.
        PreferencesStore holder = new PreferencesStore(6);
        task.d(taskExecutor, holder);
        task.c(taskExecutor, holder);
        task.a(taskExecutor, holder);
        boolean success = ((CountDownLatch) holder.latch).await(5L, TimeUnit.SECONDS);
        // On timeout the task is left running; only the caller stops waiting.
        if (!success) {
            throw new TimeoutException("Task await timed out.");
        }
        // Once the latch has opened, l decides between returning h and throwing an
        // ExecutionException that wraps g.
        if (!task.l()) {
            throw new ExecutionException(task.g());
        }
        return task.h();
    }
}
