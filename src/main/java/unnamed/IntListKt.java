/*
 * Factory helpers for IntList: a shared empty list, a one-element list, and a list filled from an
 * int array by reserving capacity and copying the values in after the current size.
 */
package unnamed;

public final class IntListKt {
    public static final IntList EMPTY = new IntList(0);

    public static final IntList getEmpty() {
        // Each call returns the same instance.
        return EMPTY;
    }

    public static final IntList of(int value) {
        return single(value);
    }

    public static final IntList fromArray(int... array) {
        IntList result = new IntList(array.length);
        int oldSize = result.size;

        if (!(oldSize >= 0)) {
            HashUtils.fail("");
            return null;
        }
        if (array.length == 0) {
            // An empty array returns the list without reserving more capacity.
            return result;
        }

        result.ensureCapacity(array.length + oldSize);
        int[] content = result.content;
        int currentSize = result.size;

        if (oldSize != currentSize) {
            ArrayUtils.copyInto(
                    oldSize + array.length,
                    oldSize,
                    currentSize,
                    content,
                    content
            );
        }

        ArrayUtils.copyIntoWithDefaults(oldSize, 0, 12, array, content);
        // Size grows by the number of copied values, so three values added from size 0 give size
        // 3.
        result.size += array.length;

        return result;
    }

    public static final IntList single(int value) {
        IntList result = new IntList(1);
        result.add(value);
        return result;
    }
}
