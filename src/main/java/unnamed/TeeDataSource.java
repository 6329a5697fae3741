/*
 * Data source that passes every read through from upstream and copies each chunk of bytes read
 * into a sink, so one read both serves the caller and fills the sink. open opens upstream first
 * and then the sink with the resolved spec, read forwards bytes to both, and close always closes
 * upstream but closes the sink only if it was opened.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.media3.datasource.TransferListener;

public final class TeeDataSource implements DataSource {

    public final DataSource upstream;
    public final ByteSink sink;
    /**
     * Bytes still expected from upstream, or -1 when unknown; zero makes read report end of input.
     */
    public long bytesRemaining;
    /**
     * Set only once the sink has been opened, so close never closes a sink that was not written.
     */
    public boolean opened;

    public TeeDataSource(DataSource upstream, ByteSink sink) {
        this.upstream = upstream;
        sink.getClass();
        this.sink = sink;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        long dataLength = this.upstream.open(dataSpec);
        this.bytesRemaining = dataLength;
        // An empty source opens no sink, so opened stays false and later reads return -1 at once.
        if (dataLength == 0) {
            return 0L;
        }
        // When the request left the length open but upstream reported one, the sink gets the spec
        // narrowed to that length, e.g. the first 500 bytes for a 500-byte reply.
        if (dataSpec.contentLength == -1 && dataLength != -1) {
            dataSpec = dataSpec.subrange(0, dataLength);
        }
        this.opened = true;
        this.sink.writeTo(dataSpec);
        return this.bytesRemaining;
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        ByteSink sink = this.sink;
        try {
            // Upstream closes first; the finally block still closes the sink when upstream's close
            // throws.
            this.upstream.close();
        } finally {
            if (this.opened) {
                this.opened = false;
                sink.close();
            }
        }
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.bytesRemaining == 0) {
            return -1;
        }
        int read = this.upstream.read(buffer, offset, length);
        // Only positive counts are copied; end of input (-1) or 0 writes nothing to the sink.
        if (read > 0) {
            this.sink.write(buffer, offset, read);
            long remaining = this.bytesRemaining;
            // -1 means the length is unknown
            if (remaining != -1) {
                // E.g. 1000 remaining and 300 read leaves 700.
                this.bytesRemaining = remaining - read;
            }
        }
        return read;
    }
}
