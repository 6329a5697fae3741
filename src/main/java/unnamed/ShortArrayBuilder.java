/*
 * Collects shorts in a growable array whose first size slots are in use, and build returns a
 * trimmed copy.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends PrimitiveArrayBuilder<short[]> {
    public short[] data;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.data, this.size);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] current = this.data;
        if (current.length < requiredCapacity) {
            // Grows to the larger of double and required: with length 10, asking for 12 gives 20,
            // and asking for 25 gives 25.
            int length = current.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            this.data = Arrays.copyOf(this.data, requiredCapacity);
        }
    }
}
