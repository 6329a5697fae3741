/*
 * Runs as a death callback under the connection manager's lock. It either leaves the service
 * connection open while other calls are still pending, or unbinds, clears the manager's service,
 * connection and bound state, and calls notifyUnbound.
 */
package unnamed;

public final class UnbindServiceTask2 extends DeathRecipient {

    public final ServiceConnectionManager connectionManager;

    public UnbindServiceTask2(ServiceConnectionManager manager) {
        super();
        this.connectionManager = manager;
    }

    @Override
    public final void onDeath() {
        synchronized (this.connectionManager.lock) {
            // Unbinds when no calls are pending or when this decrement reaches zero. With 2
            // pending the count drops to 1 and the connection stays open; with 1 it drops to 0 and
            // unbinds. A count already at zero or below is not decremented.
            if (this.connectionManager.pendingCalls.get() <= 0 || this.connectionManager.pendingCalls.decrementAndGet() <= 0) {
                // The null check skips the unbind when no service is held, yet notifyUnbound still
                // runs in that case.
                if (this.connectionManager.service != null) {
                    this.connectionManager.logger.debug("Unbind from service.");
                    this.connectionManager.context.unbindService(this.connectionManager.connection);
                    this.connectionManager.bound = false;
                    this.connectionManager.service = null;
                    this.connectionManager.connection = null;
                }
                this.connectionManager.notifyUnbound();
            } else {
                this.connectionManager.logger.debug("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
