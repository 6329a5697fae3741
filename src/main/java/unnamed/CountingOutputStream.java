/*
 * Discards every written byte and only adds how many there were to byteCount.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
  public long byteCount;

  @Override
  public final void write(byte[] b) {
    this.byteCount += (long) b.length;
  }

  @Override
  public final void write(byte[] b, int off, int len) {
    // For example, off 2 and len 5 on a 6-byte array give end 7, which throws. The end >= 0 test
    // catches int overflow of off + len.
    if (off >= 0 && off <= b.length && len >= 0) {
      int end = off + len;
      if (end <= b.length && end >= 0) {
        this.byteCount += (long) len;
        return;
      }
    }

    throw new IndexOutOfBoundsException();
  }

  @Override
  public final void write(int b) {
    ++this.byteCount;
  }
}
