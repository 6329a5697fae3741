/*
 * Sign-in callback object bound to a handler and the client settings, whose required scopes it
 * keeps. onConnected starts sign-in on signInClient with itself as the callback. A suspension is
 * forwarded to the tracked API connection, and a failure is reported through connectionTracker.
 * The constructor does not assign signInClient and connectionTracker, so they must be set before
 * these callbacks run, or the field access throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbacks extends BaseSignInCallbacks implements DeprecatedLooperBase.LooperObserver, DeprecatedLooperBase.LooperCallback {

    public static final SignInClientBuilder DEFAULT_BUILDER = SignInScopes.SIGN_IN_BUILDER;
    public SignInClient signInClient;
    public ConnectionTracker connectionTracker;

    public final Context context;

    public final Handler handler;
    public final ClientSettings settings;
    public final Set scopes;
    public final SignInClientBuilder clientBuilder;

    public SignInCallbacks(Context context, SignInHandler handler, ClientSettings settings) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        // The scopes set is read once from settings.requiredScopes at construction.
        this.scopes = settings.requiredScopes;
        this.clientBuilder = DEFAULT_BUILDER;
    }

    @Override // unnamed.DeprecatedLooperBase.LooperObserver
    public final void onConnected() {
        this.signInClient.signIn(this);
    }

    @Override // unnamed.DeprecatedLooperBase.LooperObserver
    public final void onConnectionSuspended(int i2) {
        ConnectionTracker tracker = this.connectionTracker;
        // Looks up the connection stored under the tracker's apiKey in the manager's connections
        // map. A missing entry makes the suspension a no-op.
        ApiConnection connection = (ApiConnection) tracker.manager.connections.get(tracker.apiKey);
        if (connection != null) {
            if (connection.suspended) {
                // A connection already flagged as suspended is failed with a ConnectionResult of
                // code 17 instead of being suspended again.
                connection.onConnectionFailure(new ConnectionResult(17, null, null));
                return;
            }
            connection.onConnectionSuspended(i2);
        }
    }

    @Override // unnamed.DeprecatedLooperBase.LooperCallback
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.connectionTracker.reportFailure(connectionResult);
    }
}
