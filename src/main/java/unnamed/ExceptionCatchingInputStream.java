/*
 * InputStream wrapper that delegates every call to the wrapped stream. When read or skip throws an
 * IOException, it saves the exception before rethrowing, so a caller can check afterwards whether
 * the stream failed even if an intermediate reader swallowed the error.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/** Records the last IOException thrown by the wrapped stream. */
public final class ExceptionCatchingInputStream extends InputStream {
  /**
   * Static deque created with initial capacity 0 and shared by all instances.
   */
  public static final ArrayDeque POOL = new ArrayDeque(0);
  public com.bumptech.glide.load.resource.bitmap.a wrapped;
  /**
   * Last IOException from read or skip; nothing here clears it, so it stays set across later
   * successful reads until reassigned.
   */
  public IOException exception;

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  /**
   * available, close, mark and reset delegate without recording exceptions, so a failing close is
   * not stored in the exception field.
   */
  @Override
  public int available() {
    return wrapped.available();
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public void mark(int readlimit) {
    wrapped.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    // The wrapped stream always supports mark.
    wrapped.getClass();
    return true;
  }

  @Override
  public int read() throws IOException {
    try {
      return wrapped.read();
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }

  @Override
  public synchronized void reset() {
    wrapped.reset();
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      throw e;
    }
  }
}
