/*
 * Builds an HTTP client on demand. Each invoke creates a fresh builder, registers the three stored
 * interceptors and returns a new HttpClientImpl, so repeated calls give separate clients that
 * share the same interceptor instances.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClientFactory implements Function0 {
    public final RequestInterceptor requestInterceptor;
    public final ClientInterceptor clientInterceptor;
    public final HeaderInterceptor headerInterceptor;

    /**
     * The interceptors are kept exactly as given and reused by every invoke call.
     */
    public ClientFactory(RequestInterceptor requestInterceptor, ClientInterceptor clientInterceptor, HeaderInterceptor headerInterceptor) {
        this.requestInterceptor = requestInterceptor;
        this.clientInterceptor = clientInterceptor;
        this.headerInterceptor = headerInterceptor;
    }

    @Override
    public final Object invoke() {
        HttpClientImpl.HttpClientBuilder builder = new HttpClientImpl.HttpClientBuilder();
        // Registration order is request, then client, then header interceptor.
        builder.addInterceptor(this.requestInterceptor);
        builder.addInterceptor(this.clientInterceptor);
        builder.addInterceptor(this.headerInterceptor);
        return new HttpClientImpl(builder);
    }
}
