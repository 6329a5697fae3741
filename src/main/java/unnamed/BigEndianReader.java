/*
 * Holds parse state for identified, sized elements and decodes fixed-width big-endian integers
 * from a stream through an 8-byte scratch array.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;

public final class BigEndianReader {
   public int elementId;
   public int elementSize;
   public long elementValue;
   public final byte[] scratchBytes = new byte[8];
   public final ArrayDeque elementStack = new ArrayDeque();
   public final VarintReader scratchBuffer = new VarintReader();
   public LifecycleOwner2 sink;

   // Reads size bytes and combines them into an unsigned big-endian value.
   public final long readBigEndianValue(StreamInput input, int size) throws IOException {
      input.readFully(this.scratchBytes, 0, size);
      long value = 0L;

      for(int index = 0; index < size; ++index) {
         // Masking with 255 stops sign extension. Bytes 0x01, 0xFF give (1 << 8) | 255 = 511, not
         // -1. A size of 0 returns 0.
         value = value << 8 | this.scratchBytes[index] & 255;
      }

      return value;
   }
}
