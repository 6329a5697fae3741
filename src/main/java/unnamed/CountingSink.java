/*
 * Sink that discards everything written to it, skipping the bytes in the source buffer while
 * keeping a running total; flush and close do nothing.
 */
package unnamed;
import okio.Timeout;

public final class CountingSink implements ByteSink {
    public long bytesWritten;

    @Override
    public final void write(Buffer source, long byteCount) {
        source.getClass();
        source.skip(byteCount);
        // Adds the requested count after the skip succeeds, so a failing skip leaves the total
        // unchanged.
        bytesWritten += byteCount;
    }

    @Override
    public final void flush() {}

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() {}
}
