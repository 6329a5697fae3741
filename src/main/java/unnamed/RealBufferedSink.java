/*
 * Buffered front for a Sink. Each write appends to the in-memory Buffer and then calls
 * emitCompleteSegments, which passes only the bytes in complete segments downstream, so a partial
 * tail waits for emit, flush or close. emit, flush and each write overload check closed first;
 * once it is set, they call Failures.illegalState("closed") instead of touching the buffer. close
 * drains the buffer, closes the sink, then sets closed and reports the first failure it saw.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.ByteString;
import okio.Sink;
import okio.Timeout;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Downstream target; bytes reach it only through emit, emitCompleteSegments, flush and close.
     */
    public final Sink sink;
    /**
     * Set only by close, and before any error is rethrown, so a second close does nothing.
     */
    public boolean closed;
    public final Buffer buffer;

    /**
     * Returns the count that buffer.write reports for bytes taken from byteBuffer.
     */
    public int write(ByteBuffer byteBuffer) throws IOException {
        byteBuffer.getClass();
        if (!closed) {
            int write = buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        } else {
            Failures.illegalState("closed");
            return 0;
        }
    }

    public BufferedSink write(byte[] source, int offset, int byteCount) throws IOException {
        source.getClass();
        if (!closed) {
            buffer.write(source, offset, byteCount);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public RealBufferedSink(Sink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new Buffer();
    }

    /**
     * Pushes every buffered byte, partial segment included, but does not flush the sink itself.
     */
    public BufferedSink emit() throws IOException {
        if (!closed) {
            long size = buffer.size;
            if (size > 0) {
                sink.write(buffer, size);
            }
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public BufferedSink writeDecimalLong(long value) throws IOException {
        if (!closed) {
            buffer.writeDecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public BufferedSink writeUtf8(int beginIndex, int endIndex, String str) throws IOException {
        str.getClass();
        if (!closed) {
            buffer.writeUtf8(beginIndex, endIndex, str);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    /**
     * Writes only completeSegmentByteCount bytes, so small writes stay buffered until a segment
     * fills.
     */
    public BufferedSink emitCompleteSegments() throws IOException {
        if (!closed) {
            long completeSegmentByteCount = buffer.completeSegmentByteCount();
            if (completeSegmentByteCount > 0) {
                sink.write(buffer, completeSegmentByteCount);
            }
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    /**
     * Bytes written straight into this buffer reach the sink only on a later emit, flush or close.
     */
    public Buffer getBuffer() {
        return buffer;
    }

    /**
     * Order matters here. The sink is closed even if draining failed, and an error from sink.close
     * is kept only when draining succeeded. closed is set before rethrowing, so the object is
     * never left half-open.
     */
    public void close() {
        try {
            if (!closed) {
                Throwable error = null;
                try {
                    long size = buffer.size;
                    if (size > 0) {
                        sink.write(buffer, size);
                    }
                } catch (Throwable e) {
                    error = e;
                }
                try {
                    sink.close();
                } catch (Throwable e) {
                    if (error == null) {
                        error = e;
                    }
                }
                closed = true;
                if (error != null) {
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            // Lets a checked Throwable from the sink escape a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The timeout is the sink's own, not a separate one.
     */
    public Timeout timeout() {
        return sink.timeout();
    }

    public BufferedSink writeHexadecimalLong(long value) throws IOException {
        if (!closed) {
            buffer.writeHexadecimalLong(value);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    /**
     * Drains the whole buffer, partial segment included, before flushing the sink, so the flush
     * covers everything written so far.
     */
    public void flush() {
        try {
            if (!closed) {
                long size = buffer.size;
                if (size > 0) {
                    sink.write(buffer, size);
                }
                sink.flush();
                return;
            }
            Failures.illegalState("closed");
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public BufferedSink writeUtf8(String str) throws IOException {
        str.getClass();
        if (!closed) {
            buffer.writeUtf8(str);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public boolean isOpen() {
        return !closed;
    }

    public BufferedSink write(ByteString byteString) throws IOException {
        byteString.getClass();
        if (!closed) {
            buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public String toString() {
        return "buffer(" + sink + ')';
    }

    /**
     * Reads up to 8192 bytes per pass into the buffer until the source returns -1, and emits
     * complete segments after each pass. The result is the sum of the counts: for example, passes
     * of 8192, 8192 and 3616 give 20000.
     */
    public long writeAll(ByteSource byteSource) throws IOException {
        byteSource.getClass();
        long total = 0;
        while (true) {
            long read = byteSource.read(buffer, (long) 8192);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    public BufferedSink write(byte[] source) throws IOException {
        source.getClass();
        if (!closed) {
            buffer.write(source, 0, source.length);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public BufferedSink writeByte(int value) throws IOException {
        if (!closed) {
            buffer.writeByte(value);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public BufferedSink writeInt(int value) throws IOException {
        if (!closed) {
            buffer.writeInt(value);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    public BufferedSink writeShort(int value) throws IOException {
        if (!closed) {
            buffer.writeShort(value);
            emitCompleteSegments();
            return this;
        }
        Failures.illegalState("closed");
        return null;
    }

    /**
     * Takes byteCount bytes from source into this buffer, then emits complete segments.
     */
    public void write(Buffer source, long byteCount) throws IOException {
        source.getClass();
        if (!closed) {
            buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        Failures.illegalState("closed");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception object is thrown unchanged.
        throw (T) thrown;
    }
}
