/*
 * Locates a ZIP end-of-central-directory record by reading the file's tail into a little-endian
 * buffer and searching it backwards. The result pairs a buffer slice starting at the record with
 * the record's absolute file offset, or is null.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ZipUtils {
    public static Pair findCentralDirectory(RandomAccessFile raf, int comment) throws IOException {
        long l = raf.length();
        // A file shorter than the 22-byte minimum record cannot hold one, so null is returned.
        if (l < 22) {
            return null;
        }
        // The tail read is 22 bytes plus at most comment bytes, capped by the file size: a
        // 100-byte file with comment 65535 reads all 100 bytes from offset 0.
        long comepsize = Math.min(comment, l - 22);
        ByteBuffer buf = ByteBuffer.allocate((int) (22 + comepsize));
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long comepoff = l - buf.capacity();
        raf.seek(comepoff);
        raf.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        requireLittleEndian(buf);
        Pair pair = null;
        int eocdidx = -1;
        int capacity = buf.capacity();
        // Walk back from the end looking for the end-of-central-directory signature whose comment length matches
        if (capacity >= 22) {
            int recordStart = capacity - 22;
            int maxCommentLength = Math.min(recordStart, 65535);
            for (int i = 0; i <= maxCommentLength; i++) {
                int offset = recordStart - i;
                if (buf.getInt(offset) == 101010256 && (char) buf.getShort(offset + 20) == i) {
                    eocdidx = offset;
                    break;
                }
            }
        }
        if (eocdidx != -1) {
            ((Buffer) buf).position(eocdidx);
            ByteBuffer eocd = buf.slice();
            eocd.order(ByteOrder.LITTLE_ENDIAN);
            pair = Pair.create(eocd, Long.valueOf(comepoff + eocdidx));
        }
        return pair;
    }

    public static void requireLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            Logger2.error("ByteBuffer byte order must be little endian");
        }
    }
}
