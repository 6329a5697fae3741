/*
 * Wraps an HttpURLConnection's response body as a stream, reading the error body instead when
 * getInputStream fails with an IOException. Closing the stream also disconnects the connection.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpErrorAwareStream extends FilterInputStream {
  public final HttpURLConnection connection;

  public HttpErrorAwareStream(HttpURLConnection connection) throws IOException {
    super(streamOf(connection));
    this.connection = connection;
  }

  // Falls back to the error stream when the response body cannot be opened.
  private static InputStream streamOf(HttpURLConnection connection) throws IOException {
    try {
      return connection.getInputStream();
    } catch (IOException e) {
      InputStream error = connection.getErrorStream();
      if (error == null) {
        // With no error body to read, the original exception from getInputStream is rethrown
        // unchanged.
        throw e;
      }
      return error;
    }
  }

  @Override
  public final void close() throws IOException {
    super.close();
    connection.disconnect();
  }
}
