package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Sets up protocol negotiation on a matching socket and later reads back the protocol it selected.
 */
public interface SslProtocolSelector {

    boolean isSupported();

    boolean matchesSocket(SSLSocket socket);

    void configureProtocols(SSLSocket socket, String hostname, List<? extends Protocol> protocols) throws IOException;

    String selectProtocol(SSLSocket socket);
}
