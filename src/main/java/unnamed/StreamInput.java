/*
 * Declares byte-level input over a stream with a length, a current position and a separate peek
 * position. Reads, peeks and skips come in a throwing form and an AllowEnd form that takes an
 * extra flag and returns a boolean.
 */
package unnamed;

import java.io.IOException;

public interface StreamInput extends InputReader {

  long getPosition();

  long getPeekPosition();

  long getLength();

  void peekFully(byte[] target, int offset, int length) throws IOException;

  boolean peekFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  void readFully(byte[] target, int offset, int length) throws IOException;

  boolean readFullyAllowEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  void skipFully(int length) throws IOException;

  boolean skipFullyAllowEnd(int length, boolean allowEndOfInput) throws IOException;

  int readByte() throws IOException;

  int peek(byte[] target, int offset, int length) throws IOException;

  void resetPeekPosition();

  void advancePeekPosition(int length) throws IOException;
}
