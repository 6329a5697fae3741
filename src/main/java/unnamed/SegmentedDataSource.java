/*
 * Wraps an upstream byte stream in which every chunkSize bytes of media data are followed by a
 * metadata block. The caller gets only the media bytes. Each block is stripped out and written as
 * one sample to the sink's metadata output. The bytesRemaining counter tracks the current chunk
 * and triggers header parsing when it reaches zero. Opening and closing throw, while the URI,
 * response headers and transfer listeners are forwarded to upstream.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class SegmentedDataSource implements ByteStreamSource {
    public final ByteStreamSource upstream;
    public final SampleSink output;
    public final int chunkSize;
    public final byte[] headerBuffer;
    /**
     * Counts the media bytes left before the next metadata header. It starts at chunkSize, so the
     * stream opens with media rather than a header.
     */
    public int bytesRemaining;

    public SegmentedDataSource(ByteStreamSource upstream, int chunkSize, SampleSink output) {
        // chunkSize must be positive. With zero, every read would parse a header and then read
        // zero media bytes.
        Id3Utils.checkStateDefault(chunkSize > 0);
        this.upstream = upstream;
        this.chunkSize = chunkSize;
        this.output = output;
        headerBuffer = new byte[1];
        bytesRemaining = chunkSize;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesRemaining == 0) {
            // End of stream at a header returns -1 without touching the counter.
            if (upstream.read(headerBuffer, 0, 1) == -1) {
                return -1;
            }
            // The unsigned header byte gives the block length in units of 16 bytes: 3 gives 48
            // bytes, 255 gives 4080, and 0 means no metadata.
            int payloadLength = (headerBuffer[0] & 255) << 4;
            if (payloadLength != 0) {
                byte[] payload = new byte[payloadLength];
                int remaining = payloadLength;
                int pos = 0;
                // Upstream may return fewer bytes than asked, so the loop keeps reading until the
                // whole block is in.
                while (remaining > 0) {
                    int bytesRead = upstream.read(payload, pos, remaining);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    pos += bytesRead;
                    remaining -= bytesRead;
                }
                // Trim trailing zeros
                while (payloadLength > 0 && payload[payloadLength - 1] == 0) {
                    payloadLength--;
                }
                // A block made only of zero bytes writes nothing to the sink.
                if (payloadLength > 0) {
                    ByteReader reader = new ByteReader(payload, payloadLength);
                    SampleSink sink = this.output;
                    // The metadata is written as one sample at the sink's current timestamp.
                    long timeUs = !sink.seenMetadata ? sink.seekTimeUs
                            : Math.max(sink.mediaPeriod.largestQueuedTimestampUs(true), sink.seekTimeUs);
                    int size = reader.bytesLeft();
                    SampleOutput metadataOutput = sink.metadataOutput;
                    metadataOutput.writeData(size, reader);
                    metadataOutput.writeMetadata(timeUs, 1, size, 0, null);
                    sink.seenMetadata = true;
                }
            }
            // The counter resets even for an empty block, so the next chunkSize bytes are treated
            // as media.
            bytesRemaining = chunkSize;
        }
        // The read is capped at the bytes left in the chunk, so header bytes never reach the
        // caller. With 100 left and a request for 4096, at most 100 bytes are read.
        int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, length));
        if (bytesRead != -1) {
            bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public long open(SourceSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addTransferListener(SourceListener transferListener) {
        // getClass throws NullPointerException on a null listener before anything is forwarded.
        transferListener.getClass();
        upstream.addTransferListener(transferListener);
    }

    @Override
    public Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
