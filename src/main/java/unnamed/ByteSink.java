/*
 * Byte destination that takes array slices or a SinkRequest; every operation may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ByteSink {
    void writeTo(final SinkRequest request) throws IOException;

    void close() throws IOException;

    void write(final byte[] buffer, final int offset, final int length) throws IOException;
}
