package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Declares two entry points: connect, which takes a TracingScope, an okhttp3.l.a value and a
 * ConnectCallback, and newWebSocket, which takes an okhttp3.l value and a Function2 and returns a
 * TracingScope.
 */
public interface WebSocketFactory {
    void connect(TracingScope tracingScope, okhttp3.l.a requestBuilder, ConnectCallback callback);

    TracingScope newWebSocket(okhttp3.l request, Function2 function2);
}
