/*
 * A byte sink that consumes and drops whatever is written by skipping byteCount bytes of the
 * source buffer. flush and close do nothing, and the timeout is NONE.
 */
package unnamed;

import java.io.EOFException;

public final class DiscardingSink implements ByteSink {
    @Override
    public void write(Buffer source, long byteCount) throws EOFException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public void close() {
    }
}
