/*
 * Reports whether the device has a connected active network by querying the ConnectivityManager
 * obtained from the host's application context. Initialization does nothing here, but each check
 * calls checkInitialized first.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends InitializableComponent {
    @Override
    public final void onInitialize() {}

    /**
     * Returns false when the service is missing, when the query throws SecurityException, or when
     * there is no active network; otherwise it returns the answer of isConnected. The host must be
     * an AppContextHolder for the cast to succeed.
     */
    public final boolean isNetworkConnected() {
        this.checkInitialized();
        final ConnectivityManager connectivityManager = (ConnectivityManager) ((AppContextHolder) this.host).context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (SecurityException ex) {}
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ConnectivityChecker(final ClientService clientService) {
        super(clientService);
    }
}
