/*
 * Claims an SSL socket only when Conscrypt is available and the socket is a Conscrypt socket, then
 * returns a new ConscryptPlatform on every call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final PlatformAdapter getPlatformAdapter(SSLSocket sslSocket) {
        return new ConscryptPlatform();
    }
}
