/*
 * Lets the TLS layer negotiate application protocols (ALPN) through Android's SSLSockets API.
 * configureProtocols runs on a socket before its handshake: it turns on session tickets and sets
 * the offered protocol list. selectProtocol then reads back the protocol the handshake chose.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class AndroidSslSocketAdapter implements SslProtocolSelector {
    /**
     * Always reports support; the platform lookup before the return does not change the result.
     */
    @Override
    public final boolean isSupported() {
        final okhttp3.internal.platform.a platform = okhttp3.internal.platform.c.a;
        return true;
    }

    @Override
    public final boolean matchesSocket(final SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket((SSLSocket) sslSocket);
    }

    @Override
    public final String selectProtocol(final SSLSocket sslSocket) {
        try {
            final String applicationProtocol = sslSocket.getApplicationProtocol();
            // An empty string is treated like null, so callers get null in both cases; e.g. "h2"
            // is returned unchanged.
            return (applicationProtocol == null) ? null : (applicationProtocol.equals("")) ? null : applicationProtocol;
        }
        catch (UnsupportedOperationException ex) {
            return null;
        }
    }

    @Override
    public final void configureProtocols(final SSLSocket sslSocket, final String hostname, final List<? extends Protocol> protocols) throws IOException {
        try {
            SSLSockets.setUseSessionTickets((SSLSocket)sslSocket, true);
            final SSLParameters sslParameters = sslSocket.getSSLParameters();
            final okhttp3.internal.platform.a platform = okhttp3.internal.platform.c.a;
            sslParameters.setApplicationProtocols((String[]) ((okhttp3.internal.platform.c.a) null).a(protocols).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        }
        catch (IllegalArgumentException ex) {
            throw new IOException("Android internal error", ex);
        }
    }
}
