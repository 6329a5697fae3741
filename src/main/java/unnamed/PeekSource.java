/*
 * Reads ahead in an upstream buffered source without consuming it. Bytes are copied out of the
 * upstream's own buffer, starting at a private offset, and the buffer itself is left in place. The
 * constructor remembers the buffer's head segment and that segment's pos. Each read checks both
 * again and raises an illegal-state error if either changed, because a consumed upstream would
 * leave the offset pointing at other bytes. Before copying, a read asks the upstream to load
 * enough data past the offset.
 */
package unnamed;

import java.io.IOException;
import okio.BufferedSource;

public final class PeekSource implements ByteSource {
    public final Buffer3 buffer;
    public boolean closed;
    public long position;
    public Segment head;
    public int headPosition;
    public final BufferedSource upstream;

    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment bufferHead = this.buffer.head;
        this.head = bufferHead;
        this.headPosition = bufferHead != null ? bufferHead.pos : -1;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) throws IOException {
        // A negative byteCount raises an illegal-argument error, and a closed source raises an
        // illegal-state error; a zero byteCount returns 0 after the validity check.
        if (byteCount >= 0L) {
            if (!this.closed) {
                Segment head = this.head;
                Buffer3 buffer = this.buffer;
                // The peek is only valid while the upstream buffer still starts at the remembered segment.
                if (head != null) {
                    Segment bufferHead = buffer.head;
                    if (head != bufferHead) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                    int headPosition = this.headPosition;
                    if (headPosition != bufferHead.pos) {
                        CoroutineErrors.illegalState("Peek source is invalid because upstream source was used");
                        return 0L;
                    }
                }
                if (byteCount == 0L) {
                    return 0L;
                }
                // Asking for position + 1 bytes guarantees at least one byte beyond the offset. At
                // position 10 the buffer must reach 11 bytes, and if the upstream cannot supply
                // them the read returns -1.
                long required = this.position + 1L;
                if (!this.upstream.request(required)) {
                    return -1L;
                }
                // A buffer that was empty at construction leaves head null. The first request that
                // fills it sets the snapshot, and later reads validate against that segment.
                if (this.head == null) {
                    Segment bufferHead = buffer.head;
                    if (bufferHead != null) {
                        this.head = bufferHead;
                        this.headPosition = bufferHead.pos;
                    }
                }
                // Copies at most what is buffered past the offset. With 100 bytes buffered,
                // position 90 and byteCount 50, ten bytes are copied and position becomes 100.
                long toCopy = Math.min(byteCount, buffer.size - this.position);
                this.buffer.copyTo(sink, this.position, toCopy);
                this.position += toCopy;
                return toCopy;
            }
            CoroutineErrors.illegalState("closed");
            return 0L;
        }
        ViewPaddingApplier.throwIllegalArgument(Helpers.concatLong(byteCount, "byteCount < 0: "));
        return 0L;
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final SourceTimeout timeout() {
        return this.upstream.timeout();
    }
}
