/*
 * Connectivity callback that tells a NetworkConnectivityObserver whether the device has a usable
 * network. Availability reports true. Capability changes report whether capability 12 is present.
 * Loss re-checks the active network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.peltador.cooking.common.util.NetworkConnectivityObserver;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkConnectivityObserver owner;

    public NetworkStateCallback(NetworkConnectivityObserver owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // getClass() acts as a null check and throws before the observer is notified.
        network.getClass();
        NetworkConnectivityObserver.onConnectivityChanged(owner, true);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        network.getClass();
        capabilities.getClass();
        boolean hasCapability = capabilities.hasCapability(12);
        NetworkConnectivityObserver.onConnectivityChanged(owner, hasCapability);
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        // The active network is checked instead of the lost one, so losing one of several networks
        // still reports true if the active network has capability 12.
        NetworkConnectivityObserver observer = owner;
        ConnectivityManager manager = observer.connectivityManager;
        Network activeNetwork = manager.getActiveNetwork();
        NetworkCapabilities networkCapabilities;
        // With no active network, or no capabilities for it, the observer is told false.
        if (activeNetwork != null) {
            networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
        } else {
            networkCapabilities = null;
        }
        NetworkConnectivityObserver.onConnectivityChanged(observer,
                networkCapabilities != null ? networkCapabilities.hasCapability(12) : false);
    }
}
