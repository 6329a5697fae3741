/*
 * Reads a multipart body from a buffered source, split by a boundary string. The constructor
 * prepares the boundary as it appears at the start of the body and after a CRLF, plus an option
 * set of delimiter tokens. findBoundary scans buffered bytes for the CRLF form to tell how many
 * bytes may be consumed before the next boundary, and close releases the source once.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

import okio.ByteString;

public final class MultipartReader implements Closeable {
    public final ByteString crlfBoundary;
    public final ByteString dashBoundary;
    public final Options delimiters;
    public final BufferedSource source;
    public boolean closed = false;
    public boolean started = false;
    public Part currentPart = null;
    public int partIndex = 0;

    public MultipartReader(BufferedSource source, String boundary) {
        this.source = source;
        Buffer buffer = new Buffer();
        buffer.writeUtf8("--");
        buffer.writeUtf8(boundary);
        this.dashBoundary = buffer.readByteString(buffer.size);
        Buffer crlfBuffer = new Buffer();
        crlfBuffer.writeUtf8("\r\n--");
        crlfBuffer.writeUtf8(boundary);
        this.crlfBoundary = crlfBuffer.readByteString(crlfBuffer.size);
        int optionsMarker = Options.marker;
        ByteString emptyByteString = ByteString.d;
        this.delimiters = ContentInvalidator.of(ComposerState.utf8("\r\n--" + boundary + "--"), ComposerState.utf8("\r\n"), ComposerState.utf8("--"), ComposerState.utf8(" "), ComposerState.utf8("\t"));
    }

    public final long findBoundary(long maxByteCount) {
        ByteString byteString = this.crlfBoundary;
        if (!this.source.request(byteString.f())) {
            throw new UncheckedIOException(new EOFException());
        }
        long indexOf = this.source.buffer().indexOf(byteString);
        // Without a match, the last len-1 bytes could still be the start of a partial boundary.
        // With 100 bytes buffered and a 10-byte boundary, 91 is returned, capped by maxByteCount.
        return indexOf == -1 ? Math.min(maxByteCount, (this.source.buffer().size - byteString.f()) + 1) : Math.min(maxByteCount, indexOf);
    }

    @Override
    public final void close() throws IOException {
        // Repeated calls do nothing, so the source is closed only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.currentPart = null;
        this.source.close();
    }
}
