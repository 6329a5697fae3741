/*
 * Contract for one HTTP exchange's codec: writing request headers and body, reading response
 * headers, body and length, and flushing, cancelling, reuse checks and connection access.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface ExchangeCodec {

   void cancel();

   void flushRequests();

   void finishRequestWriting();

   RequestSink openRequestSink(Request2 request, long contentLength) throws ProtocolException;

   HttpCall getConnection();

   void writeRequestHeaders(Request2 request) throws IOException;

   ByteSource openResponseBody(Response2 response);

   boolean isReusable();

   ResponseHeaders readResponseHeaders(boolean expectContinue);

   long responseContentLength(Response2 response);
}
