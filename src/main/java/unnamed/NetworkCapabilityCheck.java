/*
 * Maps a NetworkCapabilities object to a Boolean that says whether it has the capability constant
 * given at construction.
 */
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkCapabilityCheck implements ValueMapper {
    public final int capability;

    public NetworkCapabilityCheck(int capability) {
        this.capability = capability;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object networkCapabilities) {
        NetworkCapabilities capabilities = (NetworkCapabilities) networkCapabilities;
        // Throws NullPointerException on a null argument before the query.
        capabilities.getClass();
        return Boolean.valueOf(capabilities.hasCapability(this.capability));
    }
}
