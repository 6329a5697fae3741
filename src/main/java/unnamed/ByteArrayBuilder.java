/*
 * Growable byte buffer that tracks how many bytes are filled and wraps a copy trimmed to that size
 * in a ByteArrayWrapper on build.
 */
package unnamed;

import java.util.Arrays;
import androidx.room.util.ByteArrayWrapper;

public final class ByteArrayBuilder extends ArrayBuilders {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        byte[] bArrCopyOf = Arrays.copyOf(this.buffer, this.size);
        return new ByteArrayWrapper(bArrCopyOf);
    }

    @Override
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // The new length is double the old one, or the requested size if that is larger; e.g.
            // length 8 with request 10 gives 16, and request 20 gives 20.
            int length = bArr.length * 2;
            if (i >= length) {
                length = i;
            }
            this.buffer = Arrays.copyOf(bArr, length);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
