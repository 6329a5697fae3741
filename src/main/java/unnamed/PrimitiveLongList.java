/*
 * Stores longs in a growable array whose first size slots are live. add and addAll share one
 * growth rule: the larger of the needed size and 1.5 times the old length. Removal shifts the tail
 * left with ArrayCopies.copyInto and then only lowers size. Bad indices are passed to
 * Unreachable.reportIndexOutOfBounds, and if that call returns, the method returns without
 * changing anything.
 */
package unnamed;

import java.util.Arrays;

/**
 * A [MutableList]-like collection for [Long] values. It allows duplicates, keeps add order,
 * and allows for indexed content retrieval.
 */
public final class PrimitiveLongList {
    /**
     * Backing storage. Its length is the capacity, and slots at or past size hold leftover values
     * that get, hashCode and toString never read.
     */
    public long[] elements;
    public int size;

    /**
     * Creates a [PrimitiveLongList] with the given [initialCapacity].
     */
    public PrimitiveLongList(int initialCapacity) {
        // Zero capacity reuses the shared empty array instead of allocating. The first add then
        // grows it to max(1, 0 * 3 / 2) = 1 slot.
        this.elements = initialCapacity == 0 ? EmptyArrays.EMPTY_LONG_ARRAY : new long[initialCapacity];
    }

    public void add(long element) {
        int capacity = this.size + 1;
        long[] oldElements = this.elements;
        if (oldElements.length < capacity) {
            // A full 16-slot array that needs 17 grows to 24. A 1-slot array grows to 2, because 1
            // * 3 / 2 rounds down to 1.
            this.elements = Arrays.copyOf(oldElements, Math.max(capacity, (oldElements.length * 3) / 2));
        }
        long[] elementData = this.elements;
        int i = this.size;
        elementData[i] = element;
        this.size = i + 1;
    }

    public void addAll(int index, long[] elements) {
        if (index < 0 || index > this.size) {
            Unreachable.reportIndexOutOfBounds("");
            return;
        }
        if (elements.length == 0) {
            return;
        }
        int capacity = this.size + elements.length;
        long[] oldElements = this.elements;
        if (oldElements.length < capacity) {
            this.elements = Arrays.copyOf(oldElements, Math.max(capacity, (oldElements.length * 3) / 2));
        }
        long[] elementData = this.elements;
        if (index != this.size) {
            // Shifts the live tail up by the batch length to open a gap. For [a, b, c] and
            // addAll(1, [x, y]), b and c move to slots 3 and 4, then x and y fill 1 and 2, giving
            // [a, x, y, b, c].
            ArrayCopies.copyInto(elementData, elementData, index + elements.length, index, this.size);
        }
        ArrayCopies.copyInto(elements, elementData, index, 0, elements.length);
        this.size += elements.length;
    }

    public void clear() {
        // Only resets the count; old values stay in the array and the capacity is kept.
        this.size = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PrimitiveLongList) {
            PrimitiveLongList otherList = (PrimitiveLongList) other;
            if (otherList.size != this.size) {
                return false;
            }
            long[] ownElements = this.elements;
            long[] otherElements = otherList.elements;
            kotlin.ranges.a indices = RangeUtils.until(0, this.size);
            int index = indices.a;
            int last = indices.c;
            // Compares slot by slot from index to last inclusive, returning false at the first
            // mismatch and true once last matches. If index already exceeds last, nothing is
            // compared and the lists count as equal.
            if (index <= last) {
                for (; ownElements[index] == otherElements[index]; index++) {
                    if (index == last) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public long get(int index) {
        if (index < 0 || index >= this.size) {
            Unreachable.reportIndexOutOfBounds("Index must be between 0 and size");
            return 0L;
        }
        return this.elements[index];
    }

    @Override
    public int hashCode() {
        long[] elements = this.elements;
        int size = this.size;
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // Sums each element's hash times 31, so order does not change the result: [1, 2] and
            // [2, 1] both give 93.
            hash += Long.hashCode(elements[i]) * 31;
        }
        return hash;
    }

    public void removeRange(int start, int end) {
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            Unreachable.reportIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        if (end < start) {
            LogUtil.reportIllegalArgument("The end index must be < start index");
            return;
        }
        if (end != start) {
            // When end is size, the removed run is the tail and only size shrinks. Otherwise slots
            // end to size slide down to start; for example, size 5 with removeRange(1, 3) moves
            // slots 3 and 4 to 1 and 2, leaving size 3.
            if (end < this.size) {
                long[] elementData = this.elements;
                ArrayCopies.copyInto(elementData, elementData, start, end, this.size);
            }
            this.size -= end - start;
        }
    }

    /**
     * Removes the element at [index], shifting all elements after [index] back by one position.
     *
     * @param index The index to remove
     */
    public void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Unreachable.reportIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        long[] elementData = this.elements;
        long previous = elementData[index];
        if (index != this.size - 1) {
            ArrayCopies.copyInto(elementData, elementData, index, index + 1, this.size);
        }
        this.size--;
    }

    /**
     * The value comes before the index in the parameters. The index must name a live slot, so set
     * cannot append.
     */
    public void set(long element, int index) {
        if (index < 0 || index >= this.size) {
            Unreachable.reportIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        long[] elementData = this.elements;
        long previous = elementData[index];
        elementData[index] = element;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] elementData = this.elements;
        int size = this.size;
        int index = 0;
        while (index < size) {
            long element = elementData[index];
            if (index == -1) {
                builder.append((CharSequence) "...");
                return builder.toString();
            }
            if (index != 0) {
                builder.append((CharSequence) ", ");
            }
            builder.append(element);
            index++;
        }
        builder.append((CharSequence) "]");
        return builder.toString();
    }

    public PrimitiveLongList() {
        this(16);
    }
}
