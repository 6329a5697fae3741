/*
 * Call factory that asks its client holder for a client on every new call and wraps that client
 * and the request in a new ClientCall, with the flag set to false.
 */
package unnamed;

public final class HttpCallFactoryProvider implements HttpCall.Factory {
    public final HttpClient<HttpClientImpl> clientProvider;

    public HttpCallFactoryProvider(HttpClient<HttpClientImpl> httpClientWrapper) {
        this.clientProvider = httpClientWrapper;
    }

    @Override
    public final ClientCall newCall(okhttp3.l request) {
        HttpClientImpl realClient = this.clientProvider.get();

        return new ClientCall(realClient, request, false);
    }
}
