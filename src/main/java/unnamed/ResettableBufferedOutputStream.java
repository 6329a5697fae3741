/*
 * Buffered output stream that can be closed and then retargeted at a new stream. close marks it
 * closed, flushes, then closes the wrapped stream. reset demands that closed state before swapping
 * the target and clearing the buffer count.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ResettableBufferedOutputStream extends BufferedOutputStream {
    public boolean closed;

    public ResettableBufferedOutputStream(OutputStream stream) {
        super(stream);
    }

    public ResettableBufferedOutputStream(OutputStream stream, int size) {
        super(stream, size);
    }

    @Override
    public final void close() throws IOException {
        // closed is set first, so the stream counts as closed even when flush or the inner close
        // throws.
        this.closed = true;
        Throwable error = null;

        try {
            this.flush();
        } catch (Throwable e) {
            error = e;
        }

        // The inner close runs even after a failed flush; when both fail, the flush error is the
        // one rethrown.
        try {
            this.out.close();
        } catch (Throwable e) {
            if (error == null) {
                error = e;
            }
        }

        if (error != null) {
            int sdkVersion = PlatformUtil.sdkVersion;
            throw sneakyThrow(error);
        }
    }

    public final void reset(OutputStream out) {
        boolean wasClosed = this.closed;
        SharedHelpers.checkArgument(wasClosed);
        this.out = out;
        // Zeroing count discards any bytes still buffered for the previous target.
        this.count = 0;
        this.closed = false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
