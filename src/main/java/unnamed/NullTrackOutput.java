/*
 * Sample sink that throws media data away. The seek and metadata callbacks do nothing and skipped
 * data is stepped past. Read input lands in one reusable 4096-byte buffer, and the next read
 * overwrites it.
 */
package unnamed;

import java.io.IOException;

public final class NullTrackOutput implements SampleSink {
    public final byte[] buffer;

    public NullTrackOutput() {
        this.buffer = new byte[4096];
    }

    @Override
    public void onSeekMap(SeekInfo seekMap) {
        // no-op
    }

    @Override
    public void onSampleMetadata(long timeUs, int flags, int size, int offset, CryptoMetadata encryptingOutput) {
        // no-op
    }

    @Override
    public void discardSampleData(ByteReader data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public int readFromInput(InputReader dataReader, int size, boolean startOfSample) throws IOException {
        // Each call reads at most 4096 bytes, so a size of 10000 asks the reader for 4096.
        int actual = dataReader.read(this.buffer, 0, Math.min(NullTrackOutput.this.buffer.length, size));
        // At the end of input, a sample boundary passes -1 back. In the middle of a sample the
        // code calls BundleArgs.reportEndOfStream and reports 0 bytes.
        if (actual == -1) {
            if (startOfSample) {
                return -1;
            }
            BundleArgs.reportEndOfStream();
            return 0;
        }
        return actual;
    }
}
