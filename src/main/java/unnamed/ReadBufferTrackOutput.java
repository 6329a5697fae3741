/*
 * Sample sink that discards what it receives. Metadata and format calls do nothing, and consumed
 * data is skipped on the reader. Read data lands in a fixed 4096-byte scratch buffer.
 */
package unnamed;

import java.io.IOException;

public final class ReadBufferTrackOutput implements SampleSink {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void consumeData(ByteReader reader, int length, int flags) {
        reader.skipBytes(length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleSink.Encryption encryption) {
    }

    @Override
    public final void format(androidx.media3.common.a format) {
    }

    @Override
    public final int readData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
        byte[] bArr = this.buffer;
        // Each call reads at most 4096 bytes; for length 10000 it asks for 4096 and returns
        // whatever count the input gives.
        int bytesRead = input.read(bArr, 0, Math.min(bArr.length, length));
        if (bytesRead != -1) {
            return bytesRead;
        }
        // At end of input, -1 is returned only when allowed; otherwise Helpers.throwEof is called.
        if (allowEndOfInput) {
            return -1;
        }
        Helpers.throwEof();
        return 0;
    }
}
