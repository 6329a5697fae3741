/*
 * Adapts either a ByteBuffer (kind 1) or a RandomAccessSource (kind 0) to Android's
 * MediaDataSource, and each method switches on kind. close acts only on the random-access source.
 * Size is the source's size or the buffer's limit. Reads from the source check the closed flag
 * under its lock and then delegate. Reads from the buffer copy from its current contents.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

public final class StreamDataSource
        extends MediaDataSource {

    public final Object source;
    public final int kind;

    public StreamDataSource(ByteBuffer buffer) {
        super();
        this.kind = 1;
        this.source = buffer;
    }

    public StreamDataSource(RandomAccessSource source) {
        super();
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                ((RandomAccessSource)this.source).close();
                break;
        }
    }

    @Override
    public final long getSize() throws IOException {
        Object object = this.source;
        switch (this.kind) {
            case 0:
            {
                return ((RandomAccessSource)object).size();
            }
            default: {
                // The limit, not the capacity, marks the end of readable data.
                return ((ByteBuffer)object).limit();
            }
        }
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        Object object = this.source;
        switch (this.kind){
            case 0: {
                RandomAccessSource randomaccessSource = (RandomAccessSource) object;
                randomaccessSource.getClass();
                // Both getClass calls only force null checks on the source and the destination
                // array.
                buffer.getClass();
                ReentrantLock lock = randomaccessSource.lock;
                lock.lock();
                try {
                    if (randomaccessSource.closed) {
                        throw new IllegalStateException("closed");
                    }
                }
                finally {
                    // The lock covers only the closed check. The read itself runs after unlocking,
                    // so a close can land between the check and the read.
                    lock.unlock();
                }
                return randomaccessSource.readAt(position, buffer, offset, size);
            }
            default: {
                ByteBuffer byteBuffer = (ByteBuffer) object;
                if (position >= (long) byteBuffer.limit()) {
                    // At or past the limit the method returns -1, which MediaDataSource treats as
                    // end of stream.
                    return -1;
                }
                ((Buffer) byteBuffer).position((int) position);
                // The read is clamped to what remains. For example, with limit 100, position 90
                // and size 32, the remaining 10 bytes are copied and 10 is returned.
                int n = Math.min(size, byteBuffer.remaining());
                byteBuffer.get(buffer, offset, n);
                return n;
            }
        }
    }
}
