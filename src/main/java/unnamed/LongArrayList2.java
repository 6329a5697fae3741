/*
 * Stores Long elements unboxed in a long array, where the first size slots are live and the rest
 * are spare capacity. Every mutator calls ensureMutable before touching the array. get, set and
 * remove require 0 <= index < size through ensureIndexInRange, which reports failures via
 * Failures.fail. When the array is full, growth allocates a new one sized by
 * Mp3Math.mulDivAdd(size, 3, 2, 1) and copies the elements across. The shared EMPTY_LIST is frozen
 * when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends MutableListBase
implements RandomAccess,
LongSequence,
NonBoxingCollection {
    /**
     * Marked non-mutable in the static block, so all instances share this empty list.
     */
    public static final LongArrayList2 EMPTY_LIST = new LongArrayList2(0, new long[0]);
    /**
     * Number of live elements; slots in values from size onward are unused capacity.
     */
    public int size;
    public long[] values;

    static {
        EMPTY_LIST.mutable = false;
    }

    @Override
    public final boolean add(Object obj) {
        this.append((Long) obj);
        return true;
    }

    public LongArrayList2() {
        // A new list starts empty with room for 10 elements.
        this(0, new long[10]);
    }

    @Override
    public final void add(int index, Object obj) {
        long l = (Long) obj;
        this.ensureMutable();
        // index may equal size, which appends. Anything outside 0 to size falls through to
        // Failures.fail.
        if (index >= 0) {
            int size = this.size;
            if (index <= size) {
                long[] values = this.values;
                // When there is spare room, the tail shifts right in place. Otherwise a larger
                // array is built, with the prefix and tail copied around a one-slot gap at index.
                if (size < values.length) {
                    System.arraycopy(values, index, values, index + 1, size - index);
                } else {
                    long[] newValues = new long[Mp3Math.mulDivAdd(size, 3, 2, 1)];
                    System.arraycopy(values, 0, newValues, 0, index);
                    System.arraycopy(this.values, index, newValues, index + 1, this.size - index);
                    this.values = newValues;
                }
                this.values[index] = l;
                this.size += 1;
                this.modCount += 1;
                return;
            }
        }
        Failures.fail(StringParts.concatParts(index, "Index:", ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collect) {
        this.ensureMutable();
        Charset charset = ProtoHashing.UTF_8;
        // Calling getClass throws NullPointerException for a null collection.
        collect.getClass();
        if (collect instanceof LongArrayList2) {
            LongArrayList2 longArrayList2 = (LongArrayList2) collect;
            int n = longArrayList2.size;
            if (n == 0) {
                return false;
            }
            // Rejects combined sizes past Integer.MAX_VALUE instead of letting newSize wrap
            // negative.
            if (Integer.MAX_VALUE - this.size < n) {
                throw new OutOfMemoryError();
            }
            int newSize = this.size + n;
            long[] orig = this.values;
            if (newSize > orig.length) {
                // Grows to exactly newSize, with no extra slack.
                this.values = Arrays.copyOf(orig, newSize);
            }
            System.arraycopy(longArrayList2.values, 0, this.values, this.size, longArrayList2.size);
            this.size = newSize;
            this.modCount += 1;
            return true;
        }
        // Any other collection goes through the base addAll, one element at a time or however the
        // base class handles it.
        return super.addAll(collect);
    }

    @Override
    public final boolean contains(Object element) {
        boolean bl = this.indexOf(element) != -1;
        return bl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList2)) {
            // Lists of other types fall back to the base comparison. For two LongArrayList2 lists,
            // only the first size slots are compared, and spare capacity is ignored.
            return super.equals(obj);
        }
        LongArrayList2 longArrayList2 = (LongArrayList2) obj;
        if (this.size != longArrayList2.size) {
            return false;
        }
        long[] lArray = longArrayList2.values;
        int n = 0;
        while (n < this.size) {
            if (this.values[n] != lArray[n]) return false;
            ++n;
        }
        return true;
    }

    public final void append(long value) {
        this.ensureMutable();
        if (this.size == this.values.length) {
            long[] newValues = new long[Mp3Math.mulDivAdd(this.size, 3, 2, 1)];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        long[] lArray = this.values;
        int n = this.size;
        this.size = n + 1;
        lArray[n] = value;
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.values[index];
    }

    public final void ensureIndexInRange(int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        Failures.fail(StringParts.concatParts(n, "Index:", ", Size:", this.size));
    }

    @Override
    public final int hashCode() {
        int hashCode = 1;
        int n = 0;
        while (n < this.size) {
            // Combines the elements as 31*h + hashLong(value), starting from 1, so an empty list
            // hashes to 1.
            hashCode = 31 * hashCode + ProtoHashing.hashLong(this.values[n]);
            ++n;
        }
        return hashCode;
    }

    @Override
    public final int indexOf(Object element) {
        // Only Long matches. contains(5), where 5 is boxed as an Integer, returns false even when
        // 5L is stored.
        if (!(element instanceof Long)) {
            return -1;
        }
        long l = (Long) element;
        int n = this.size;
        for (int i = 0; i < n; i++) {
            if (this.values[i] == l) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // Copies the live values into a new array of the requested capacity. A capacity smaller
        // than size fails.
        if (capacity >= this.size) {
            return new LongArrayList2(this.size, Arrays.copyOf(this.values, capacity));
        }
        MessageBuilder3.fail();
        return null;
    }

    @Override
    public final Object remove(int n) {
        this.ensureMutable();
        this.ensureIndexInRange(n);
        long[] values = this.values;
        long l = values[n];
        // Removing the last element needs no shift.
        if (n < this.size - 1) {
            System.arraycopy(values, n + 1, values, n, this.size - n - 1);
        }
        this.size -= 1;
        this.modCount += 1;
        return l;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if (toIndex >= fromIndex) {
            long[] lArray = this.values;
            // Slides the tail down over the removed span. For example, with size 5, fromIndex 1
            // and toIndex 3, elements 3 and 4 move to slots 1 and 2, and size becomes 3.
            System.arraycopy(lArray, toIndex, lArray, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount += 1;
            return;
        }
        Failures.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        long l = (Long) obj;
        this.ensureMutable();
        this.ensureIndexInRange(index);
        long[] values = this.values;
        long l2 = values[index];
        values[index] = l;
        // Returns the value that was replaced.
        return l2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Adopts storage as the backing array without copying it, so size must not exceed
     * storage.length.
     */
    public LongArrayList2(int size, long[] storage) {
        this.values = storage;
        this.size = size;
    }
}
