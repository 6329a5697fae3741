/*
 * Forwards protocol configuration and selected-protocol lookups on SSL sockets to a platform
 * adapter. A SocketAdapter selector creates that adapter lazily. Both forwarding methods go
 * through resolveDelegate, so the adapter is built from the first socket the selector accepts and
 * is reused afterwards.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements ProtocolSocketAdapter {
    public ProtocolSocketAdapter delegate;
    public final SocketAdapter selector;

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        return this.selector.isSupported(sSLSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {

        ProtocolSocketAdapter delegate = resolveDelegate(sSLSocket);
        // The delegate stays null until some socket has been accepted by the selector, and null is
        // returned until then.
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        return null;

    }

    @Override
    public final boolean isSupported() {
        // Support is reported unconditionally; per-socket checks happen in matchesSocket.
        return true;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String str, List protocols) throws IOException, NoSuchMethodException {
        ProtocolSocketAdapter delegate = resolveDelegate(sSLSocket);
        if (delegate != null) {
            delegate.configureProtocols(sSLSocket, str, protocols);
        }

    }

    // Creates the platform adapter once, on the first socket the selector accepts.
    public final synchronized ProtocolSocketAdapter resolveDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Once set, the delegate is never replaced. Because the null check comes first, it is
        // returned even for sockets the selector would reject.
        if (this.delegate == null && this.selector.isSupported(sSLSocket)) {
            this.delegate = this.selector.getPlatformAdapter(sSLSocket);
        }
        return this.delegate;
    }

    public DelegatingSocketAdapter(SocketAdapter socketAdapter) {
        this.selector = socketAdapter;
    }
}
