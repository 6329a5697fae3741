/*
 * Holds a connection and two ints so that a later invoke can pass them, with true, to
 * connection.f0.w, returning Unit.INSTANCE.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;

public final class PingReplyTask implements Function0 {
  public final Http2Connection connection;
  public final int payload1;
  public final int payload2;

  public PingReplyTask (Http2Connection connection, int payload1, int payload2) {
    this.connection = connection;
    this.payload1 = payload1;
    this.payload2 = payload2;
  }

  @Override public final Object invoke () {
    try {
      connection.f0.w(payload1, payload2, true);
    } catch (IOException e) {
      // The IOException is not rethrown; PROTOCOL_ERROR is passed as both codes, together with the
      // exception, to connection.a.
      ErrorCode code = ErrorCode.PROTOCOL_ERROR;
      connection.a(code, code, e);
    }
    return Unit.INSTANCE;
  }
}
