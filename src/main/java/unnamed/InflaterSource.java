/*
 * Wraps buffer in a BufferSource and feeds it through a raw-mode Inflater by way of
 * InflatingSource. close closes that source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterSource implements Closeable {
    public final boolean nowrap;
    public final Buffer3 buffer;
    public final Inflater inflater;
    public final InflatingSource source;

    public InflaterSource(boolean nowrap) {
        this.nowrap = nowrap;
        this.buffer = new Buffer3();
        // Inflater(true) expects raw deflate data with no zlib header or checksum.
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.source = new InflatingSource(new BufferSource(this.buffer), inflater);
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }
}
