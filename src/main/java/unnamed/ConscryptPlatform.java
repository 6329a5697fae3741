/*
 * TLS socket adapter for the Conscrypt provider. On Conscrypt sockets it turns on session tickets,
 * sets the ALPN protocols and reads back the negotiated protocol. Whether Conscrypt is usable is
 * worked out once, at class load, and isSupported reports that result.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatform implements TlsSocketAdapter {
    public static final ConscryptSocketAdapter DEFAULT_PROVIDER = new ConscryptSocketAdapter();
    public static final boolean conscryptAvailable;

    static {
        boolean available;
        try {
            // The version class is loaded without being initialized. A missing library then shows
            // up as ClassNotFoundException or NoClassDefFoundError, which is caught and means
            // unavailable rather than a failed static init.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptVersionCheck.class.getClassLoader());
            if (!Conscrypt.isAvailable() || !ConscryptVersionCheck.isSupportedVersion()) {
                available = false;
            } else {
                available = true;
            }
        } catch (ClassNotFoundException | NoClassDefFoundError unused) {
            available = false;
        }
        conscryptAvailable = available;
    }

    @Override // unnamed.TlsSocketAdapter
    public final void configureProtocols(SSLSocket sSLSocket, String str, List list) {
        list.getClass();
        // Sockets from other providers are left untouched.
        if (isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            AvailableChecksRegistry registry = PlatformRegistry.instance;
            // The protocol list is turned into ALPN names and then into a String array before it
            // is set on the socket.
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) NetworkClient.alpnProtocolNames(list).toArray(new String[0]));
        }
    }

    @Override // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // Returns null for sockets that are not Conscrypt.
        if (isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isConscrypt(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isSupported() {
        return conscryptAvailable;
    }
}
