/*
 * Builds a RemoteServiceClient for the service API. The options object is ignored, and the fixed
 * value 300 is passed along with the context, looper, config and both listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientBuilder extends ServiceApi.ClientBuilder<RemoteServiceClient, ServiceApi.Options.Empty> {
    @Override
    public final ServiceApi.BoundClient buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ConnectionListener connectionListener, ConnectionListener connectionListener2) {
        return new RemoteServiceClient(context, looper, 300, clientConfig, connectionListener, connectionListener2);
    }
}
