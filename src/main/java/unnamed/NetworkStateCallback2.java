/*
 * Keeps the collector's lastNetworkCapabilities current: a capability change stores the newest
 * capabilities, and a lost network clears them to null.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback2 extends ConnectivityManager.NetworkCallback {
    public final NetworkSignalCollector collector;

    public NetworkStateCallback2(NetworkSignalCollector networkSignalCollector) {
        this.collector = networkSignalCollector;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkSignalCollector collector = this.collector;
        // Writes hold the collector's monitor, so code that reads the field while synchronized on
        // the collector sees the latest value.
        synchronized (collector) {
            collector.lastNetworkCapabilities = networkCapabilities;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        NetworkSignalCollector collector = this.collector;
        synchronized (collector) {
            collector.lastNetworkCapabilities = null;
        }
    }
}
