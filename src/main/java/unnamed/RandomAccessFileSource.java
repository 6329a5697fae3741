/*
 * Adapts a RandomAccessFile to SeekableSource, reading at absolute positions and reporting length
 * and closing through that same file. Each method holds the instance lock, so a seek and the reads
 * after it are not interleaved with another thread's calls on this object.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource extends SeekableSource {
    public final RandomAccessFile file;

    public RandomAccessFileSource(RandomAccessFile randomAccessFile) {
        super();
        this.file = randomAccessFile;
    }

    @Override
    public final synchronized void close() throws IOException {
        this.file.close();
    }

    @Override
    public final synchronized int read(long j, byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        this.file.seek(j);
        int i3 = 0;
        // Loops because a single read may return fewer bytes than asked. For example, asking for
        // 10 bytes with 4 left returns 4. The result is -1 only when nothing at all was read, and
        // a length of 0 returns 0 without reading.
        while (i3 < i2) {
            int read = this.file.read(bArr, i + i3, i2 - i3);
            if (read != -1) {
                i3 += read;
                continue;
            }
            if (i3 == 0) {
                return -1;
            }
            break;
        }
        return i3;
    }

    @Override
    public final synchronized long size() throws IOException {
        return this.file.length();
    }
}
