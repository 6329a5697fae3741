/*
 * Builder that ignores the options object apart from a cast, and returns a ClientImpl with the
 * fixed id 119 plus the given context, looper, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory4 extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        // Throws ClassCastException if the caller passes options that are not NoOptions.
        ApiSpec.Options.NoOptions noOptions = (ApiSpec.Options.NoOptions) obj;
        return new ClientImpl(context, looper, 119, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
