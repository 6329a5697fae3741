/*
 * Sample sink that does nothing with format or metadata, reads input into one reused 4096-byte
 * array whose contents are then ignored, and skips sample bytes in the buffer it is given.
 */
package unnamed;

import java.io.IOException;

/**
 * An extractor output that discards all buffer data.
 */
public final class DiscardingExtractorOutput implements SampleOutput {

  public final byte[] buffer = new byte[4096];

  @Override
  public final void init(SampleFormat format) { }

  @Override
  public final int read(InputSource input, int operation, boolean moreData) throws IOException {
    int bytesToRead = Math.min(buffer.length, operation);
    int bytesRead = input.read(buffer, 0, bytesToRead);
    // At end of input, -1 is returned only if moreData is true; otherwise Helpers.throwEof() is
    // called.
    if (bytesRead == -1) {
      if (moreData) {
        return -1;
      }
      Helpers.throwEof();
      return 0;
    }
    return bytesRead;
  }

  @Override
  public final void sampleData(ByteArrayBuffer buffer, int size, int sampleOff) {
    buffer.skipBytes(size);
  }

  @Override
  public final void sampleMetadata(
      long timeUs, int flags, int size, int offse, EncryptionInfo cprtAtom) {
  }
}
