/*
 * Produces gzip output over a downstream sink. The constructor writes the header into the buffered
 * sink. Each write feeds the raw bytes to a CRC-32 before the deflater sink compresses them. Close
 * finishes the deflate stream, then appends the checksum and the uncompressed byte count. Close
 * acts only on its first call and still ends the deflater and closes the sink after an earlier
 * failure.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import okio.Timeout;

public final class GzipSink implements ByteSink {
    public final RealBufferedSink sink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;
    public boolean closed;

    public GzipSink(DownstreamSink sink) {
        this.sink = new RealBufferedSink(sink);
        // Level -1 is the default compression level, and true drops the zlib wrapper, since gzip
        // supplies its own header and trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
        this.crc = new CRC32();
        // gzip header: magic number (0x1f8b), deflate method, flags, modification time, extra flags, OS
        Buffer3 header = this.sink.buffer;
        header.writeShort(8075);
        header.writeByte(8);
        header.writeByte(0);
        header.writeInt(0);
        header.writeByte(0);
        header.writeByte(0);
    }

    @Override
    public final void write(Buffer3 source, long byteCount) throws IOException {
        // Negative counts are rejected; a zero count touches neither the checksum nor the
        // deflater.
        if (byteCount < 0L) {
            Checks.fail(Helpers.concatLong(byteCount, "byteCount < 0: "));
        } else if (byteCount != 0L) {
            long remaining = byteCount;

            // Update the checksum with the bytes about to be compressed.
            for (Segment head = source.head; remaining > 0L; head = head.next) {
                // Each segment adds the smaller of the bytes still owed and its unread span from
                // pos to limit, so counting stops at exactly byteCount. Example: segments with 5
                // and 8 unread bytes and byteCount 9 update the CRC with 5, then 4 bytes.
                int toUpdate = (int) Math.min(remaining, head.limit - head.pos);
                this.crc.update(head.data, head.pos, toUpdate);
                remaining -= (long) toUpdate;
            }

            this.deflaterSink.write(source, byteCount);
        }
    }

    @Override
    public final void flush() throws IOException {
        this.deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public final void close() throws IOException {
        Deflater deflater = this.deflater;
        RealBufferedSink sink = this.sink;
        Throwable error = null;
        if (!this.closed) {
            try {
                this.deflaterSink.deflater.finish();
                this.deflaterSink.deflate(false);
                int crcValue = (int) this.crc.getValue();
                if (sink.closed) {
                    throw new IllegalStateException("closed");
                }

                // gzip trailer: CRC-32 and uncompressed size
                sink.buffer.writeInt(ByteOrderUtil.reverseBytes(crcValue));
                sink.emit();
                // Deflater.getBytesRead counts uncompressed input, which is what the trailer's
                // size field holds.
                int bytesRead = (int) deflater.getBytesRead();
                if (sink.closed) {
                    throw new IllegalStateException("closed");
                }

                sink.buffer.writeInt(ByteOrderUtil.reverseBytes(bytesRead));
                sink.emit();
            } catch (Throwable e) {
                error = e;
            }

            // From here on, each cleanup step is tried even after a failure, and only the first
            // error is kept to rethrow.
            try {
                deflater.end();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }

            try {
                sink.close();
            } catch (Throwable e) {
                if (error == null) {
                    error = e;
                }
            }

            this.closed = true;
            if (error != null) {
                throw GzipSink.<RuntimeException>sneakyThrow(error);
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
