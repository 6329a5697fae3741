/*
 * Holds one service client behind a lock; disconnect calls k() on the current client, clears the
 * field and flushes pending Binder commands, and does nothing when no client is set.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

public final class ConnectionHolder {
    public ServiceClient client;
    public boolean active;
    public final Object lock = new Object();

    public ConnectionHolder(Context context) {
    }

    public final void disconnect() {
        synchronized (this.lock) {
            com.google.android.gms.common.internal.b currentClient = this.client;
            if (currentClient != null) {
                currentClient.k();
                this.client = null;
                Binder.flushPendingCommands();
            }
        }
    }
}
