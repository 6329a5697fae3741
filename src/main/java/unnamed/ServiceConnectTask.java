/*
 * Queues a task on a service connection and binds the service while holding the connection's lock.
 * The task is added to the pending set with a completion listener, the bind counter is
 * incremented, and bindService is called in every case. A counter already above zero only adds a
 * log line.
 */
package unnamed;

public final class ServiceConnectTask extends DeathRecipient {
    public final ConnectionManager connection;
    public final ServiceCallback serviceCallback;
    public final TaskCompleter task;

    public ServiceConnectTask(ConnectionManager connectionManager, TaskCompleter taskCompleter, TaskCompleter taskCompleter2, ServiceCallback serviceCallback) {
        super(taskCompleter);
        this.task = taskCompleter2;
        this.serviceCallback = serviceCallback;
        this.connection = connectionManager;
    }

    @Override // unnamed.DeathRecipient
    public final void execute() {
        synchronized (this.connection.lock) {
            ConnectionManager connectionManager = this.connection;
            TaskCompleter taskCompleter = this.task;
            connectionManager.pendingTasks.add(taskCompleter);
            taskCompleter.task.addOnCompleteListener(new CompletionListener(connectionManager, taskCompleter));
            // getAndIncrement returns the old value, so the first caller sees 0 and later callers
            // log. The counter still rises by one on each call.
            if (this.connection.bindCount.getAndIncrement() > 0) {
                this.connection.logger.info("Already connected to the service.");
            }
            ConnectionManager.bindService(this.connection, this.serviceCallback);
        }
    }
}
