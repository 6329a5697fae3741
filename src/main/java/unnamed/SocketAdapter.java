/*
 * Checks whether an SSLSocket is supported and gets a PlatformAdapter for it.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    PlatformAdapter getPlatformAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
