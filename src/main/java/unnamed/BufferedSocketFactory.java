/*
 * Each createSocket overload forwards to the platform default SSLSocketFactory, and passes the new
 * socket through configureSocket before returning it. Cipher-suite queries go to the same delegate
 * unchanged. The SocketConfig is state shared with other code: it supplies the buffer size and
 * collects every socket that is created.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

/**
 * SSLSocketFactory that applies the configured receive buffer size and registers each created socket.
 */
public final class BufferedSocketFactory extends SSLSocketFactory {
  /**
   * Captured once per instance from SSLSocketFactory.getDefault().
   */
  public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
  public final SocketConfig config;

  public BufferedSocketFactory(SocketConfig config) {
    this.config = config;
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    Socket s = delegate.createSocket(host, port);
    configureSocket(s);
    return s;
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
    Socket s = delegate.createSocket(host, port, localHost, localPort);
    configureSocket(s);
    return s;
  }


  @Override
  public Socket createSocket(InetAddress address, int port) throws IOException {
    Socket s = delegate.createSocket(address, port);
    configureSocket(s);
    return s;
  }

  @Override
  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    Socket s = delegate.createSocket(address, port, localAddress, localPort);
    configureSocket(s);
    return s;
  }

  /**
   * The layered overload configures and records the new socket returned by the delegate, not the
   * socket passed in.
   */
  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    Socket ns = delegate.createSocket(s, host, port, autoClose);
    configureSocket(ns);
    return ns;
  }

  public void configureSocket(Socket s) throws SocketException {
    SocketConfig config = this.config;
    int receiveBufferSize = config.receiveBufferSize;
    // A size of zero or less leaves the platform buffer untouched; for example, 65536 is applied
    // and 0 is skipped.
    if (receiveBufferSize > 0) {
      s.setReceiveBufferSize(receiveBufferSize);
    }
    // If setReceiveBufferSize throws SocketException, the socket is never recorded, and the
    // exception leaves createSocket after the delegate has already made the socket.
    config.sockets.add(s);
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }
}
