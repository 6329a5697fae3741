/*
 * Growable boolean buffer whose build step copies out only the first size entries, leaving any
 * spare capacity behind.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanArrayBuilder extends ArrayBuilder2<boolean[]> {
    public boolean[] buffer;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        // Grows only when needed, to the larger of the request and double the old length: length 8
        // asked for 10 becomes 16, and asked for 20 becomes 20.
        if (this.buffer.length < i) {
            boolean[] current = this.buffer;
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
