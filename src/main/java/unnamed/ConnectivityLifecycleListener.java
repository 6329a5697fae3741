/*
 * Ties one connectivity listener to lifecycle callbacks. onStop adds the listener to the
 * ConnectivityMonitor obtained for the application context and asks the monitor to register.
 * onPause removes the listener and unregisters the network callback once no listeners remain. Both
 * steps lock the monitor, so concurrent adds and removals see a consistent listener set and
 * registered flag.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityLifecycleListener implements PlaybackSettingsListener {
    public final Context appContext;
    public final ConnectivityRegistry.Listener listener;

    public ConnectivityLifecycleListener(Context context, ConnectivityRegistry.Listener listener) {
        // Keeping the application context means every monitor lookup uses the same context,
        // whichever context the caller passed in.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override // unnamed.PlaybackSettingsListener
    public final void onStop() {
        ConnectivityMonitor monitor = ConnectivityMonitor.of(this.appContext);
        ConnectivityRegistry.Listener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.add(listener);
            // Called after the add and under the same lock, so registration sees the new listener.
            monitor.registerIfNeeded();
        }
    }

    @Override // unnamed.PlaybackSettingsListener
    public final void onPause() {
        ConnectivityMonitor monitor = ConnectivityMonitor.of(this.appContext);
        ConnectivityRegistry.Listener listener = this.listener;
        synchronized (monitor) {
            monitor.listeners.remove(listener);
            // Stop watching the network once the last listener is gone.
            if (monitor.registered && monitor.listeners.isEmpty()) {
                ConnectivityMonitor.NetworkWatcher watcher = monitor.watcher;
                ((ConnectivityManager) watcher.connectivityManager.get()).unregisterNetworkCallback(watcher.networkCallback);
                // Resetting the flag lets a later onStop register the callback again.
                monitor.registered = false;
            }
        }
    }

    @Override // unnamed.PlaybackSettingsListener
    public final void onDestroy() {
    }
}
