/*
 * Combines two capability predicates with a short-circuit AND, so the second predicate runs only
 * when the first returns true.
 */
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesAndPredicate implements NetworkCapabilitiesPredicate {
    public final NetworkCapabilitiesPredicate first;
    public final NetworkCapabilitiesPredicate second;

    public NetworkCapabilitiesAndPredicate(NetworkCapabilitiesPredicate first, NetworkCapabilitiesPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        NetworkCapabilities networkCapabilities = (NetworkCapabilities) obj;
        // Null capabilities throw NullPointerException before either predicate runs.
        networkCapabilities.getClass();
        // A null Boolean from either predicate throws on unboxing.
        return ((Boolean) this.first.invoke(networkCapabilities)).booleanValue()
                && ((Boolean) this.second.invoke(networkCapabilities)).booleanValue();
    }
}
