/*
 * Closeable source that reads up to a byte count into a buffer and exposes its read timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
  long read(DataBuffer sink, long byteCount);

  ReadTimeout timeout();
}
