/*
 * Growable list of primitive ints backed by the inherited content array and _size count; only the
 * first _size slots are live. Inserts and removals shift elements in place, and growth goes
 * through ensureCapacity. Invalid indexes are reported through Unreachable.fail or
 * LogUtil.argumentError and the list is not changed.
 */
package unnamed;

import java.util.Arrays;

public final class IntList extends BaseIntList {
    public IntList() {
        this(16);
    }

    public final void prependZero() {
        int size = this._size;
        if (size < 0) {
            Unreachable.fail("Index must be between 0 and size");
            return;
        }
        // Existing elements move one slot right so index 0 can hold the new zero, e.g. [5, 7]
        // becomes [0, 5, 7].
        ensureCapacity(size + 1);
        int[] content = this.content;
        int currentSize = this._size;
        if (currentSize != 0) {
            ArrayCopies.copyInto(1, 0, currentSize, content, content);
        }
        content[0] = 0;
        this._size++;
    }

    public final void appendValue(int value) {
        ensureCapacity(this._size + 1);
        int[] content = this.content;
        int size = this._size;
        content[size] = value;
        this._size = size + 1;
    }

    public final void reset() {
        this._size = 0;
    }

    public final void ensureCapacity(int capacity) {
        int[] content = this.content;
        if (content.length < capacity) {
            // Grows by at least half: a 16-slot array asked for 17 becomes 24, and an empty array
            // asked for 1 becomes 1 since 0 * 3 / 2 is 0.
            this.content = Arrays.copyOf(content, Math.max(capacity, (content.length * 3) / 2));
        }
    }

    public final void removeValue(int value) {
        int[] content = this.content;
        int size = this._size;
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Only the first matching value is removed; a value not present leaves the list as is.
            if (value == content[index]) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            removeAt(index);
        }
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this._size) {
            Unreachable.fail("Index must be between 0 and size");
            return;
        }
        int[] content = this.content;
        int removed = content[index];
        int size = this._size;
        // Removing the last element needs no shift, only the size drop.
        if (index != size - 1) {
            ArrayCopies.copyInto(index, index + 1, size, content, content);
        }
        this._size--;
    }

    public final void removeRange(int start, int end) {
        int size = this._size;
        if (start < 0 || start > size || end < 0 || end > size) {
            Unreachable.fail("Index must be between 0 and size");
            return;
        }
        if (end < start) {
            LogUtil.argumentError("The end index must be < start index");
            return;
        }
        if (end != start) {
            if (end < size) {
                int[] content = this.content;
                // Example: size 5, start 1, end 3 shifts elements 3 and 4 down to slots 1 and 2
                // and leaves size 3; equal start and end remove nothing.
                ArrayCopies.copyInto(start, end, size, content, content);
            }
            this._size -= end - start;
        }
    }

    public final void setValue(int index, int value) {
        if (index < 0 || index >= this._size) {
            Unreachable.fail("Index must be between 0 and size");
            return;
        }
        int[] content = this.content;
        int previous = content[index];
        content[index] = value;
    }

    public final void sortValues() {
        int size = this._size;
        if (size == 0) {
            return;
        }
        int[] content = this.content;
        // Sorts only the live prefix; slots beyond _size are not touched.
        Arrays.sort(content, 0, size);
    }

    public IntList(int capacity) {
        // A zero capacity shares IntArrays.EMPTY instead of allocating; the first append then
        // grows it via ensureCapacity.
        this.content = capacity == 0 ? IntArrays.EMPTY : new int[capacity];
    }
}
