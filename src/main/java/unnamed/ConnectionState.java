/*
 * Abstract base holding one connection attempt's client, request code and extras; subclasses
 * decide when it counts as connected and how a ConnectionResult is handled.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionState {
    public final com.google.android.gms.common.internal.a boundClient;
    public final int requestCode;
    public final com.google.android.gms.common.internal.a apiClient;
    public final Bundle extras;
    public boolean resolving;
    public Boolean connectionSuccess;

    public ConnectionState(com.google.android.gms.common.internal.a apiClient, int requestCode, Bundle extras) {
        this.boundClient = apiClient;
        this.apiClient = apiClient;
        // A new state starts with connectionSuccess TRUE and resolving false; one client object
        // fills both boundClient and apiClient.
        this.connectionSuccess = Boolean.TRUE;
        this.resolving = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract boolean isConnected();

    public abstract void handleResult(ConnectionResult result);

}
