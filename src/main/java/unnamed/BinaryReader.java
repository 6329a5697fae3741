/*
 * Declares sequential binary reads of unsigned bytes, shorts and buffers, plus skipping.
 */
package unnamed;

import java.io.IOException;

public interface BinaryReader {
   int readUnsignedByte() throws IOException;

   int readInto(byte[] buf, int off) throws IOException;

   short readShort() throws IOException;

   long skip(long byteCount) throws IOException;
}
