/*
 * Task that hands an HTTP/2 stream to the connection's listener. If the listener throws
 * IOException, it logs the failure with the connection name and closes the stream with
 * PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class Http2ListenerTask implements Function0 {
  public final H2Connection connection;
  public final H2Stream stream;

  public Http2ListenerTask(H2Connection connection, H2Stream stream) {
    this.connection = connection;
    this.stream = stream;
  }

  @Override
  public final Object invoke() {
    H2Connection h2Connection = this.connection;
    H2Stream h2Stream = this.stream;
    try {
      h2Connection.listener.onStream(h2Stream);
    } catch (IOException e) {
      okhttp3.internal.platform.a companion = okhttp3.internal.platform.c.a;
      okhttp3.internal.platform.c.a.d(4, "Http2Connection.Listener failure for " + h2Connection.connectionName, e);
      // A failure while closing is swallowed so the task still returns Unit; exceptions other than
      // IOException from onStream propagate.
      try {
        h2Stream.close(ErrorCode.PROTOCOL_ERROR, e);
      } catch (IOException e2) {
      }
    }
    return Unit.INSTANCE;
  }
}
