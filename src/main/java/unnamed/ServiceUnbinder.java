/*
 * Work item that releases one reference to a shared service connection while holding the manager's
 * lock. If other references remain, it only logs. Otherwise it unbinds the service when one is
 * set, clears the binding fields, and fails every pending completer with a RemoteException before
 * emptying the set.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Objects;

public final class ServiceUnbinder extends CallbackRunnable3 {
    public final ConnectionManager connectionManager;

    public ServiceUnbinder(ConnectionManager connectionManager) {
        Objects.requireNonNull(connectionManager);
        this.connectionManager = connectionManager;
    }

    @Override
    public final void doWork() {
        ConnectionManager connectionManager = this.connectionManager;
        synchronized (connectionManager.lock) {
            // A count already at or below zero is not decremented, so it cannot go negative here.
            // Only a decrement that leaves a positive value keeps the connection open. E.g. 2
            // becomes 1 and the connection stays open; 1 becomes 0 and falls through to the unbind
            // path.
            if (!(connectionManager.refCount.get() <= 0 || connectionManager.refCount.decrementAndGet() <= 0)) {
                connectionManager.logger.log("Leaving the connection open for other ongoing calls.");
            } else {
                if (connectionManager.service != null) {
                    connectionManager.logger.log("Unbind from service.");
                    connectionManager.context.unbindService(connectionManager.serviceConnection);
                    connectionManager.bound = false;
                    connectionManager.service = null;
                    connectionManager.serviceConnection = null;
                }
                HashSet pending = connectionManager.pendingCallbacks;
                // Completers are failed while the lock is still held. The set is cleared after the
                // loop, not during it, which would throw ConcurrentModificationException.
                for (TaskCompleter completer : (HashSet<TaskCompleter>) pending) {
                    // The message is the manager's name (or "null") followed by " : Binder has
                    // died.".
                    String s = String.valueOf(connectionManager.name);
                    completer.trySetException(new RemoteException(s.concat(" : Binder has died.")));
                }
                pending.clear();
            }
        }
    }
}
