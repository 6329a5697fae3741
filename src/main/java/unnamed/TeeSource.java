/*
 * Byte source that passes reads from an upstream source to the caller and copies each chunk into a
 * mirror sink. Reaching end of input closes the mirror. A read failure, or a close that cannot
 * discard the rest of the input, notifies the listener instead. The closed flag ensures at most
 * one of these outcomes is acted on.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TeeSource implements ByteSource {
    public boolean closed;
    public final UpstreamSource source;
    public final okhttp3.b.d listener;
    public final MirrorSink sink;

    public TeeSource(UpstreamSource source, okhttp3.b.d listener, MirrorSink sink) {
        this.source = source;
        this.listener = listener;
        this.sink = sink;
    }

    @Override
    public final long read(Buffer3 buffer, long byteCount) throws IOException {
        // Null check on the caller's buffer.
        buffer.getClass();

        long read;
        try {
            read = this.source.read(buffer, byteCount);
        } catch (IOException exception) {
            // The listener hears about the first failure only; every failure is still rethrown.
            if (!this.closed) {
                this.closed = true;
                this.listener.a();
            }
            throw exception;
        }

        MirrorSink mirror = this.sink;

        if (read == (long)-1) {
            // reached EOF on the original; mirror the end onto the sink
            if (!this.closed) {
                this.closed = true;
                mirror.close();
            }
            return (long)-1;
        }

        // copy the newly read bytes into the mirror's buffer
        buffer.copyTo(mirror.buffer, buffer.size - read, read);
        mirror.emitCompleteSegments();
        return read;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeZone utc = Util2.UTC;
            TimeUnit.MILLISECONDS.getClass();
            boolean exhausted;
            try {
                // If discarding the remaining input fails or returns false, the stream is marked
                // closed and the listener is notified.
                exhausted = Util2.discard(this, 100);
            } catch (IOException swallowed) {
                exhausted = false;
            }
            if (!exhausted) {
                this.closed = true;
                this.listener.a();
            }
        }
        // The upstream is closed on every call, whatever state the closed flag is in.
        this.source.close();
    }

    @Override
    public final ReadTimeout timeout() {
        return this.source.timeout();
    }
}
