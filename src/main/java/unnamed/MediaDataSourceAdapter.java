/*
 * Lets Android's media framework read from a RandomAccessSource by forwarding close, size and
 * positional reads to it. readAt checks the source's closed flag under the source's own lock and
 * then calls the read without holding that lock.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class MediaDataSourceAdapter extends MediaDataSource {

    public final RandomAccessSource source;

    public MediaDataSourceAdapter(RandomAccessSource source) {
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final long getSize() throws IOException {
        return this.source.size();
    }

    @Override
    public final int readAt(long pos, byte[] buffer, int offset, int size) throws IOException {
        RandomAccessSource source = this.source;
        ReentrantLock reentrantLock = source.d;
        reentrantLock.lock();
        try {
            // A read after close fails with IllegalStateException instead of reaching f.
            if (source.a) {
                throw new IllegalStateException("closed");
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        // Runs after the lock is released; the count from f is returned to the media framework
        // unchanged.
        return source.f(pos, buffer, offset, size);
    }
}
