/*
 * Reads from a BufferSource into a ByteBuffer at a position, reporting to a callback.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface BufferReader {
  void read(BufferSource source, ByteBuffer buffer, long position, ReadCallback callback) throws IOException;
}
