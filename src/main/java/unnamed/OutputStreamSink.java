/*
 * Adapts a java.io.OutputStream to the ByteSink contract. Close and flush go straight to the
 * stream, and timeout returns the stored timeout. Write drains bytes from the buffer's head
 * segments into the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream stream;
    public final SinkTimeout timeout;

    public OutputStreamSink(OutputStream outputStream, SinkTimeout sinkTimeout) {
        this.stream = outputStream;
        this.timeout = sinkTimeout;
    }

    @Override
    public void close() throws IOException {
        this.stream.close();
    }

    @Override
    public SinkTimeout timeout() {
        return this.timeout;
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public String toString() {
        return "sink(" + this.stream + ")";
    }

    @Override
    public void write(Buffer3 buffer3, long j) throws IOException {
        // Rejects a byte count outside the buffer's current size before anything is written.
        ByteRanges.checkOffsetAndCount(buffer3.size, 0, j);
        while (j > 0) {
            // Checked before each chunk, so a long write can be stopped between segments.
            this.timeout.checkReached();
            BufferSegment segment = buffer3.head;
            // Each pass writes at most what remains in the head segment. Example: writing 10 bytes
            // when the head holds 6 writes those 6, recycles that segment, then writes 4 from the
            // next one.
            int min = (int) Math.min(j, (long) (segment.limit - segment.pos));
            this.stream.write(segment.data, segment.pos, min);
            int i = segment.pos + min;
            // Position and size change only after stream.write returns, so bytes from a failed
            // write stay in the buffer.
            segment.pos = i;
            j -= (long) min;
            buffer3.size -= (long) min;
            if (i == segment.limit) {
                // The drained segment is unlinked from the buffer before it goes back to the pool,
                // so the buffer does not keep a recycled segment.
                buffer3.head = segment.pop();
                BufferPool.recycle(segment);
            }
        }
    }
}
