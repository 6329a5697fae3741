/*
 * Work step that, under the manager's lock, records a pending task, hooks its completion, counts
 * one more connection and then asks the manager to connect with the next runnable.
 */
package unnamed;

public final class ServiceConnectionTask extends SafeRunnable {

    public final ServiceConnectionManager connectionManager;
    public final TaskCompleter task;
    public final SafeRunnable next;
    public ServiceConnectionTask(ServiceConnectionManager manager, TaskCompleter task, TaskCompleter task1, SafeRunnable runnable) {
        // The first completer goes to SafeRunnable, and the second is the one tracked here.
        super(task);
        this.connectionManager = manager;
        this.task = task1;
        this.next = runnable;
    }

    @Override
    public final void doWork() {
        Object lock = this.connectionManager.lock;
        synchronized(lock) {
            ServiceConnectionManager manager = this.connectionManager;
            TaskCompleter completer = this.task;
            manager.pendingTasks.add(completer);
            completer.task.addOnCompleteListener(new TaskCompletionHandler(6, manager, completer, false));
            // getAndIncrement returns the old count, so the first call sees 0 and logs nothing,
            // while later calls log; connect runs in both cases.
            if(this.connectionManager.connectionCount.getAndIncrement() > 0) {
                this.connectionManager.logger.debug("Already connected to the service.");
            }
            ServiceConnectionManager.connect(this.connectionManager, this.next);
        }
    }
}
