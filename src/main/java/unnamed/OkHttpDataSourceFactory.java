/*
 * Call factory that wraps each request in a RealNetworkCall bound to the shared client, with its
 * last flag false. A null request fails at getClass.
 */
package unnamed;

import okhttp3.Request;

public final class OkHttpDataSourceFactory implements NetworkCall.Factory {
    public final HttpClientImpl client;

    public OkHttpDataSourceFactory(HttpClientImpl client) {
        this.client = client;
    }

    @Override
    public final RealNetworkCall newCall(Request request) {
        request.getClass();
        return new RealNetworkCall(this.client, request, false);
    }
}
