/*
 * Builds one HttpInterceptor per request. Each create call fetches an HttpClientImpl from the
 * stored provider and always passes false as the third argument.
 */
package unnamed;

public final class InterceptorFactory implements HttpCall.Factory {
    public final HttpClient<HttpClientImpl> interceptorFactory;

    @Override
    public HttpInterceptor create(okhttp3.l request) {
        request.getClass();
        Object callScheduler = interceptorFactory.get();
        // A null from the provider fails here, before the cast.
        callScheduler.getClass();
        HttpClientImpl client = (HttpClientImpl) callScheduler;
        HttpInterceptor r0 = new HttpInterceptor(client, request, false);
        return r0;
    }

    public InterceptorFactory(HttpClient<HttpClientImpl> provider) {
        interceptorFactory = provider;
    }
}
