/*
 * Mirrors network callbacks into the non-null owner's connected flag: true on onAvailable and
 * false on onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Objects;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkState owner;

    public NetworkAvailabilityCallback(NetworkState owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        this.owner.connected.set(true);
    }

    @Override
    public final void onLost(Network network) {
        // A single onLost clears the flag even if another network reported onAvailable earlier.
        this.owner.connected.set(false);
    }
}
