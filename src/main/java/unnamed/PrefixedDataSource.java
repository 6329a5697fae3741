/*
 * Reads an upstream stream in which chunkSize bytes of payload alternate with metadata blocks.
 * After each chunk comes a one-byte prefix and that many 16-byte units of metadata, which are
 * removed from what read returns and written to a MetadataTrack as one sample. read uses remaining
 * to know where the current chunk ends. open and close throw UnsupportedOperationException, so the
 * upstream is opened and closed through some other path.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class PrefixedDataSource implements DataSource {
    public final int chunkSize;
    public final byte[] prefixBuffer;
    /**
     * Payload bytes left before the next prefix. It starts at chunkSize, so the stream begins with
     * payload, not with a prefix.
     */
    public int remaining;
    public final DataSource upstream;

    public final MetadataTrack transferListener;

    public PrefixedDataSource(DataSource upstream, int chunkSize, MetadataTrack transferListener) {
        Assertions.checkArgument(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.transferListener = transferListener;
        // A one-byte buffer reused for every prefix read.
        this.prefixBuffer = new byte[1];
        this.remaining = chunkSize;
    }

    @Override // unnamed.DataSource
    public final long open(DataRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataSource
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining == 0) {
            DataReader reader = this.upstream;
            byte[] prefix = this.prefixBuffer;
            int position = 0;
            if (reader.read(prefix, 0, 1) == -1) {
                return -1;
            }
            // The prefix byte gives the metadata length in units of 16 bytes.
            int metadataLength = (prefix[0] & 255) << 4;
            // For example, prefix 0x03 gives 48 bytes of metadata, while prefix 0 means no
            // metadata, and a new chunk starts at once.
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int toRead = metadataLength;
                // The loop is needed because read may return fewer bytes than asked. End of stream
                // in the middle of a block returns -1, and the partial metadata is dropped.
                while (toRead > 0) {
                    int bytesRead = reader.read(metadata, position, toRead);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    position += bytesRead;
                    toRead -= bytesRead;
                }
                // Drop trailing zero padding.
                int trimmedLength = metadataLength;
                while (trimmedLength > 0) {
                    int lastIndex = trimmedLength - 1;
                    if (metadata[lastIndex] != 0) {
                        break;
                    }
                    trimmedLength = lastIndex;
                }
                // A block made only of zeros yields no sample, but the chunk counter is still
                // reset.
                if (trimmedLength > 0) {
                    ByteReader data = new ByteReader(metadata, trimmedLength);
                    MetadataTrack track = this.transferListener;
                    // Before the first sample the time is startTimeUs; afterwards it is the
                    // clock's position, never below startTimeUs.
                    long timeUs = !track.started ? track.startTimeUs : Math.max(track.clock.positionUs(true), track.startTimeUs);
                    int size = data.bytesLeft();
                    SampleOutput output = track.output;
                    output.getClass();
                    output.sampleData(size, data);
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                    // Once started is set, later samples take their time from the clock.
                    track.started = true;
                }
            }
            this.remaining = this.chunkSize;
        }
        // Reads are capped at the bytes left in the chunk so they never run into the next prefix.
        // A short read leaves remaining larger for the next call.
        int bytesRead = this.upstream.read(buffer, offset, Math.min(this.remaining, length));
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override // unnamed.DataSource
    public final void addTransferListener(ItemListener itemListener) {
        itemListener.getClass();
        this.upstream.addTransferListener(itemListener);
    }

    @Override // unnamed.DataSource
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.DataSource
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.DataSource
    public final void close() {
        throw new UnsupportedOperationException();
    }
}
