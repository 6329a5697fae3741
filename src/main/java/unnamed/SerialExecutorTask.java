/*
 * AsyncTask base that, on finishing, starts the next task in a shared TaskQueue, so tasks queued
 * there run one after another on the queue's executor. runNext clears the queue's active slot,
 * polls the next pending task, records it as active and starts it.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialExecutorTask
extends AsyncTask {
    public TaskQueue taskQueue;
    public final ExecutorProvider executorProvider;

    public SerialExecutorTask(ExecutorProvider executorProvider) {
        this.executorProvider = executorProvider;
    }

    // Starts the next queued task once this one has finished.
    public void runNext(String string) {
        TaskQueue queue = this.taskQueue;
        if (queue != null) {
            queue.active = null;
            // The pending queue must be an ArrayDeque. Its poll returns null when empty, which
            // leaves active null.
            AsyncTask task = (SerialExecutorTask) ((ArrayDeque) queue.pending).poll();
            queue.active = task;
            if (task != null) {
                task.executeOnExecutor((ThreadPoolExecutor) queue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object object) {
        // Receives the task's result, which must be a String or null to match runNext's parameter.
        this.runNext((String)object);
    }
}
