/*
 * Under the manager's lock, adds the request to the pending list and attaches a completion
 * listener to its task. It then bumps the connection counter and binds the manager with the stored
 * callback. The super constructor gets the task argument, which is separate from the request that
 * is queued.
 */
package unnamed;

public final class ConnectTask extends TaskRunnable5 {
  public final ServiceConnectionManager manager;
  public final TaskCompleter request;
  public final ConnectCallback callback3;

  public ConnectTask(ServiceConnectionManager manager, TaskCompleter task, TaskCompleter request, ConnectCallback callback3) {
    super(task);
    this.manager = manager;
    this.request = request;
    this.callback3 = callback3;
  }

  @Override
  public final void execute() {
    synchronized (this.manager.lock) {
      ServiceConnectionManager manager = this.manager;
      TaskCompleter request = this.request;
      manager.pendingTasks.add(request);
      request.task.addOnCompleteListener(new TaskCompleteListener(3, manager, request));
      // getAndIncrement returns the old count, so the first call (count 0) logs nothing and later
      // calls log; bind runs in both cases.
      if (this.manager.connectionCount.getAndIncrement() > 0) {
        this.manager.logger.log("Already connected to the service.");
      }

      ServiceConnectionManager.bind(this.manager, this.callback3);
    }
  }
}
