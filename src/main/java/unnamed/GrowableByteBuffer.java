/*
 * Collects bytes into a growable array, but only while active is true.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer
{
    public static final byte[] START_CODE;
    public static final byte[] OTHER_START_CODE;
    public boolean active;
    public int state;
    public int length;
    public int offset;
    /**
     * Must be non-null before an append while active; it may be swapped for a larger copy, so
     * other code should not hold on to the old array.
     */
    public byte[] data;
    
    static {
        START_CODE = new byte[] { 0, 0, 1 };
        OTHER_START_CODE = new byte[] { 0, 0, 1 };
    }
    
    // Appends source[start, end) while active, doubling the buffer when it runs out of room.
    public final void append(final byte[] source, final int start, final int end) {
        if (!this.active) {
            return;
        }
        final int count = end - start;
        final byte[] data = this.data;
        if (data.length < this.length + count) {
            this.data = Arrays.copyOf(data, (this.length + count) * 2);
        }
        System.arraycopy(source, start, this.data, this.length, count);
        this.length += count;
    }
    
    /**
     * Works the same as append. Example: with data.length 8, length 6 and 4 new bytes, 10 exceeds
     * 8, so data grows to 20 before the copy and length becomes 10. If end is less than start,
     * arraycopy throws.
     */
    public final void appendChunk(final byte[] source, final int start, final int end) {
        if (!this.active) {
            return;
        }
        final int count = end - start;
        final byte[] data = this.data;
        if (data.length < this.length + count) {
            this.data = Arrays.copyOf(data, 2 * (this.length + count));
        }
        System.arraycopy(source, start, this.data, this.length, count);
        this.length += count;
    }
}
