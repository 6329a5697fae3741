/*
 * Interceptor whose mode field picks one of two behaviours. Mode 0 checks the call's state under
 * its lock, finds a connection and builds an exchange on it. It picks an HTTP/2 or HTTP/1 codec,
 * marks both bodies open, and then continues the chain with a copy bound to that exchange. Any
 * other mode passes the request straight to the next step and logs any exception before rethrowing
 * it. In both modes, every throwable leaves unwrapped through rethrowUnchecked.
 */
package unnamed;

import java.net.Socket;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http1.Http1ExchangeCodec;
import okhttp3.internal.http2.Http2ExchangeCodec;

public final class ConnectionInterceptor implements Interceptor2 {
    public final int mode;
    /**
     * Shared instance in mode 0, the exchange-opening path.
     */
    public static final ConnectionInterceptor DEFAULT_INSTANCE = new ConnectionInterceptor(0);

    public ConnectionInterceptor(int i) {
        this.mode = i;
    }

    /**
     * The unchecked generic cast lets a checked throwable escape a method that declares none. The
     * RuntimeException return type exists only so callers can write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override // unnamed.Interceptor2
    public final Response2 intercept(InterceptorChain2 chain) {
        try {
            switch (this.mode) {
                case 0:
                    InterceptorChain interceptorChain = (InterceptorChain) chain;
                    RealCall realCall = (RealCall) interceptorChain.call;
                    // The checks run under the call's monitor so they read one consistent state.
                    // The call must still expect exchanges, and neither body flag may already be
                    // set.
                    synchronized (realCall) {
                        if (!realCall.expectMoreExchanges) {
                            throw new IllegalStateException("released");
                        }
                        if (realCall.responseBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (realCall.requestBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }
                    CallInterceptor callInterceptor = realCall.exchangeFinder;
                    callInterceptor.getClass();
                    RealConnection connection = callInterceptor.findConnection();
                    CallEventListener callEventListener = realCall.client;
                    connection.getClass();
                    callEventListener.getClass();
                    Socket socket = connection.socket;
                    DataSource source = connection.source;
                    DataSink sink = connection.sink;
                    ExchangeCodec exchangeCodec = connection.http2Codec;
                    StreamCodec codec;
                    // A non-null HTTP/2 codec on the connection selects the HTTP/2 exchange codec.
                    // Only the HTTP/1 branch touches the socket and stream timeouts.
                    if (exchangeCodec != null) {
                        codec = new Http2ExchangeCodec(callEventListener, connection, interceptorChain, exchangeCodec);
                    } else {
                        // Plain connections get the chain's timeouts on the socket and its streams
                        socket.setSoTimeout(interceptorChain.readTimeoutMillis);
                        // The source's own timeout is set as well as the socket's SO_TIMEOUT, both
                        // in milliseconds from the chain. The sink gets the chain's write timeout.
                        IoTimeout readTimeout = source.timeout();
                        long readTimeoutMillis = interceptorChain.readTimeoutMillis;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        readTimeout.timeout(readTimeoutMillis, unit);
                        sink.timeout().timeout(interceptorChain.writeTimeoutMillis, unit);
                        codec = new Http1ExchangeCodec(callEventListener, connection, source, sink);
                    }
                    // One exchange object is stored in both call fields, so the call and the
                    // interceptor scope refer to the same instance.
                    Exchange exchange = new Exchange(realCall, callInterceptor, codec);
                    realCall.interceptorScopedExchange = exchange;
                    realCall.exchange = exchange;
                    // Both flags are set under the same lock the checks use. While they stay set,
                    // another pass through mode 0 on this call fails the checks above.
                    synchronized (realCall) {
                        realCall.requestBodyOpen = true;
                        realCall.responseBodyOpen = true;
                    }
                    Response2 response = null;
                    if (!realCall.canceled) {
                        // The copy is bound to the new exchange and is given the arguments 0, null
                        // and 61 as they stand. It then proceeds with the chain's current request.
                        response = InterceptorChain.copy(interceptorChain, 0, exchange, null, 61).proceed((Request2) interceptorChain.request);
                    } else {
                        Unreachable.fail("Canceled");
                    }
                    return response;
                default:
                    // The pass-through mode leaves the request unchanged.
                    try {
                        InterceptorChain interceptorChain2 = (InterceptorChain) chain;
                        Request2 request = (Request2) interceptorChain2.request;
                        return interceptorChain2.proceed(request);
                    } catch (Exception e) {
                        // The same exception is rethrown after logging, so callers still see the
                        // original failure.
                        Logger2.logThrowable(e);
                        throw e;
                    }
            }
        } catch (Throwable th) {
            // Checked exceptions from proceed leave here without being wrapped.
            throw rethrowUnchecked(th);
        }
    }
}
