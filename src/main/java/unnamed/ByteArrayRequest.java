/*
 * Sends an HTTP request with an optional raw byte body and header map, decodes the response bytes
 * into a String using the charset parameter of the Content-Type header, and hands that string to a
 * listener. The base class drives the flow. parseNetworkResponse turns a NetworkResult into a
 * ParsedResponse carrying the text and a cache entry from AppUtils3.parseCacheEntry.
 * deliverResponse then receives that text, traces its bytes when tracing is enabled, and forwards
 * it to the listener it reads under the lock.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class ByteArrayRequest extends HttpRequestBase {
    public final byte[] body;
    public final Map headers;
    public final Object lock = new Object();
    public final ResponseListener listener;
    public final RequestTracer tracer;

    public ByteArrayRequest(RequestFactory factory, int method, String url, ResponseListener listener, FailureListener errorListener, byte[] body, Map headers, RequestTracer tracer) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.tracer = tracer;
        this.listener = listener;
    }

    @Override
    public final Map getHeaders() {
        Map map = this.headers;
        if (map == null) {
            return Collections.emptyMap();
        }
        return map;
    }

    @Override
    public final byte[] getBody() {
        byte[] bytes = this.body;
        if (bytes == null) {
            return null;
        }
        return bytes;
    }

    @Override
    public final ParsedResponse parseNetworkResponse(NetworkResult result) {
        String parsed;
        byte[] data = result.data;
        try {
            Map map = result.headers;
            // This charset is kept when there are no headers, no Content-Type, or no charset
            // parameter.
            String charset = "ISO-8859-1";
            if (map != null) {
                String contentType = (String) map.get("Content-Type");
                if (contentType != null) {
                    String[] params = contentType.split(";", 0);
                    // Starts at index 1 because params[0] is the media type. For example,
                    // "text/html; charset=UTF-8" gives " charset=UTF-8", which trims and splits
                    // into ["charset", "UTF-8"], so UTF-8 is chosen. Only the first match counts,
                    // and the key comparison is case-sensitive.
                    for (int i = 1; i < params.length; i++) {
                        String[] pair = params[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            parsed = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            parsed = new String(data);
        }
        return new ParsedResponse(parsed, AppUtils3.parseCacheEntry(result));
    }

    @Override
    public final void deliverResponse(Object obj) {
        String str = (String) obj;
        RequestTracer tracer = this.tracer;
        // The traced bytes come from re-encoding the string with the platform default charset, so
        // they can differ from the bytes received.
        if (RequestTracer.isEnabled() && str != null) {
            byte[] bytes = str.getBytes();
            tracer.trace("onNetworkResponseBody", new TracePayload(8, bytes));
        }
        ResponseListener currentListener;
        // The listener reference is read under the shared lock, and the callback runs outside it.
        synchronized (this.lock) {
            currentListener = this.listener;
        }
        currentListener.onResponse(str);
    }
}
