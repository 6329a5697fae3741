/*
 * A growable list of primitive ints backed by an array plus a size count; only the first size
 * slots are live and the rest is spare capacity. Boxed List methods unbox and work on the array
 * directly. Every mutator calls ensureMutable first, and EMPTY_LIST is built with mutable set to
 * false. Appends and inserts into a full array grow it through PlatformAdapter.computeSize,
 * removals shift the tail left, and index insert, addAll and both removals bump modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase implements RandomAccess, PrimitiveIntList {
    public static final IntArrayList EMPTY_LIST;
    public final static int[] EMPTY_ARRAY;
    public int size;
    public int[] array;

    public IntArrayList() {
        // Starts on the shared zero-length array, which the first append replaces with a grown
        // one.
        this(EMPTY_ARRAY, 0, true);
    }

    @Override
    public final boolean add(Object obj) {
        appendInt((Integer) obj);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        int intValue = (Integer) obj;
        ensureMutable();
        // i equal to size is accepted and inserts at the end; a negative or larger index falls
        // through to the throw below.
        if (i >= 0) {
            int size = this.size;
            if (i <= size) {
                int next = i + 1;
                int[] array = this.array;
                int length = array.length;
                // With spare room, the elements from i to size-1 move right one slot in place. For
                // example, size 3 and i 1 copies two elements from index 1 to index 2.
                if (size < length) {
                    System.arraycopy(array, i, array, next, size - i);
                } else {
                    // The new array's size comes from computeSize on the old length. Elements
                    // before i and from i on are copied into it leaving a one-slot gap at i.
                    int[] grown = new int[PlatformAdapter.computeSize(length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, grown, 0, i);
                    System.arraycopy(this.array, i, grown, next, this.size - i);
                    this.array = grown;
                }
                this.array[i] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        HashUtils.throwIndexOutOfBounds(MiscUtils.concatParts(i, "Index:", ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        collection.getClass();
        // Other collection types go through the inherited addAll; only another IntArrayList takes
        // the bulk array copy.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // Adding an empty IntArrayList changes nothing, not even modCount, and reports false.
        if (otherSize == 0) {
            return false;
        }
        int size = this.size;
        // Guards against size + otherSize overflowing int, e.g. a size of Integer.MAX_VALUE - 10
        // plus 20 more.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = size + otherSize;
        int[] array = this.array;
        // This path grows to exactly newSize with no spare room, unlike the single-element paths.
        if (newSize > array.length) {
            this.array = Arrays.copyOf(array, newSize);
        }

        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two IntArrayLists compare only their live elements, so differing spare capacity does not
        // affect equality.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] otherArray = other.array;
        for (int i = 0; i < this.size; i++) {
            if (this.array[i] != otherArray[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return Integer.valueOf(this.array[i]);
    }

    public final int getInt(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final IntArrayList copyWithCapacity(int i) {
        // The capacity must be at least size. A capacity of 0 (possible only when size is 0)
        // reuses EMPTY_ARRAY; otherwise copyOf pads with zeros. For example, size 3 and capacity 8
        // gives an 8-slot array with 3 live elements.
        if (i >= this.size) {
            return new IntArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i), this.size, true);
        }
        MessageBuilder3.throwIllegalArgument();
        return null;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode scheme over the live ints, since an Integer hashes to its own
        // value. For example, [1, 2] gives (31 + 1) * 31 + 2 = 994.
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A non-Integer argument, null included, is never found, so contains also reports false
        // for it.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = (Integer) obj;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.array[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Valid indexes run from 0 to size - 1; slots of spare capacity beyond size are rejected.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            HashUtils.throwIndexOutOfBounds(MiscUtils.concatParts(index, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        int[] array = this.array;
        int removed = array[i];
        int size = this.size;
        // Removing the last element needs no shift. Otherwise the size - i - 1 elements after i
        // move left one slot, and the stale copy left in the old last slot lies beyond size.
        if (i < size - 1) {
            System.arraycopy(array, i + 1, array, i, (size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            int[] array = this.array;
            // Moves the tail starting at toIndex down to fromIndex. For example, size 5 and range
            // [1, 3) copies two elements from index 3 to index 1 and leaves size 3.
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
        } else {
            HashUtils.throwIndexOutOfBounds("toIndex < fromIndex");
        }

    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing happens before ensureMutable, so a null obj throws NullPointerException ahead
        // of the mutability check. The size does not change, so modCount stays the same.
        int intValue = (Integer) obj;
        ensureMutable();
        checkIndex(i);
        int previous = this.array[i];
        this.array[i] = intValue;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The given array is stored as is, not copied, so size must not exceed its length; mutable
     * goes to the base class constructor.
     */
    public IntArrayList(int[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    public final void appendInt(int i) {
        ensureMutable();
        int size = this.size;
        int length = this.array.length;
        // A full array, including the zero-length default, is replaced by a larger one from
        // computeSize holding the live elements.
        if (size == length) {
            int[] grown = new int[PlatformAdapter.computeSize(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        this.array[this.size++] = i;
    }

    static {
        // EMPTY_ARRAY is shared by the no-arg constructor and EMPTY_LIST. Nothing is written into
        // it, because appending to a zero-length array always grows it first.
        int[] empty = new int[0];
        EMPTY_ARRAY = empty;
        EMPTY_LIST = new IntArrayList(empty, 0, false);
    }
}
