/*
 * Under the manager's lock, either drops one pending call and keeps the connection or unbinds and
 * clears the connection state.
 */
package unnamed;

public final class UnbindServiceTask extends SafeRunnable {
    public final ServiceConnectionManager manager;

    public UnbindServiceTask(ServiceConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void doWork() {
        synchronized (this.manager.lock) {
            // Unbind only when no other call still needs the connection.
            if (this.manager.pendingCalls.get() <= 0 || this.manager.pendingCalls.decrementAndGet() <= 0) {
                ServiceConnectionManager manager = this.manager;
                if (manager.service != null) {
                    manager.logger.info("Unbind from service.");
                    manager.context.unbindService(manager.serviceConnection);
                    manager.bound = false;
                    manager.service = null;
                    manager.serviceConnection = null;
                }
                // Runs on every unbind branch, including when no service was bound.
                this.manager.onUnbound();
                return;
            }
            this.manager.logger.info("Leaving the connection open for other ongoing calls.");
        }
    }
}
