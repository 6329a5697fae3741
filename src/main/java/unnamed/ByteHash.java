package unnamed;

import java.nio.ByteBuffer;

/**
 * Internal utilities for byte array hashing
 */
public final class ByteHash {

public static final byte[] EMPTY = new byte[0];

  /**
   * Returns a hash code for value's internal representation.
   */
  public static int hash(int h, int offset, int length, byte[] value) {
    int newH = h;
    for (int i = offset; i < (offset + length); i++) {
      // Bytes are signed and overflow wraps; with h 0, bytes {1, 2} give 1 then 33. The range
      // offset to offset+length must lie within value.
      newH = newH * 31 + value[i];
    }
    return newH;
  }

static {
  ByteBuffer.wrap(EMPTY);
}
}
