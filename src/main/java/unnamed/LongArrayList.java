/*
 * Growable list of primitive longs backed by an array. count marks how many leading slots are in
 * use; the rest is spare capacity. Boxed List methods unbox and delegate to long paths, every
 * mutator first calls ensureMutable, and changes in size bump modCount. A full array grows through
 * PlatformAdapter.computeSize, while a bulk addAll from another LongArrayList grows to exactly the
 * needed size. EMPTY_LIST passes false to the base constructor, whereas the no-arg constructor
 * passes true.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList
        extends MutableListBase
        implements RandomAccess, ResizableList, PrimitiveLongList {

    /**
     * Shared zero-length array. Many lists may hold it until their first growth replaces it with
     * their own array.
     */
    public static final long[] EMPTY_LONGS = new long[0];

    public static final LongArrayList EMPTY_LIST;

    static {
        EMPTY_LIST =
                new LongArrayList(EMPTY_LONGS, 0, false);
    }

    public long[] elements;
    public int count;

    public LongArrayList() {
        this(EMPTY_LONGS, 0, true);
    }

    /**
     * The array is stored as given, not copied, and i must not exceed its length.
     */
    public LongArrayList(long[] jArr, int i, boolean z) {
        super(z);
        this.elements = jArr;
        this.count = i;
    }

    @Override
    public final void add(int i, Object obj) {
        long longValue = (Long) obj;
        ensureMutable();
        // Valid insert positions run from 0 to count inclusive, so inserting at count appends.
        if (i >= 0 && i <= this.count) {
            int i2 = i + 1;
            long[] jArr = this.elements;
            // With spare room, the tail shifts right by one in place. For example, with count 3,
            // capacity 4 and i 1, elements 1..2 move to 2..3.
            if (this.count < jArr.length) {
                System.arraycopy(jArr, i, jArr, i2, this.count - i);
            } else {
                // When the array is full, a larger one is allocated, and the head and tail are
                // copied around the gap at i.
                long[] jArr2 = new long[PlatformAdapter.computeSize(jArr.length, 3, 2, 1, 10)];
                System.arraycopy(this.elements, 0, jArr2, 0, i);
                System.arraycopy(this.elements, i, jArr2, i2, this.count - i);
                this.elements = jArr2;
            }
            this.elements[i] = longValue;
            this.count += 1;
            this.modCount += 1;
            return;
        }
        HashUtils.outOfBounds(outOfBoundsMessage(i));
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = this.count;
        int length = String.valueOf(i).length();
        int length7 = String.valueOf(i2).length();
        // The builder is presized for both numbers plus the 13 characters of "Index:" (6) and ",
        // Size:" (7).
        return MessageFormatter.format(i, i2, "Index:", ", Size:", new StringBuilder(length + 13 + length7));
    }

    @Override
    public final boolean add(Object obj) {
        // A null element throws NullPointerException when unboxed.
        addLong((Long) obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoInternals.CHARSET;
        collection.getClass();
        // Other collections go through the base class one element at a time; only a LongArrayList
        // source is copied in bulk.
        if (!(collection instanceof LongArrayList)) {
            return super.addAll(collection);
        }
        LongArrayList longArrayList = (LongArrayList) collection;
        int i = longArrayList.count;
        if (i == 0) {
            return false;
        }
        int i2 = this.count;
        // Checks for int overflow of the combined size. Writing it as a subtraction keeps the
        // check itself from overflowing.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        long[] jArr = this.elements;
        // Grows to exactly the combined size instead of using the growth formula.
        if (i3 > jArr.length) {
            this.elements = Arrays.copyOf(jArr, i3);
        }
        System.arraycopy(longArrayList.elements, 0, this.elements, this.count, longArrayList.count);
        this.count = i3;
        this.modCount += 1;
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
        // Other lists use the base class comparison; only a LongArrayList gets the direct array
        // loop.
        if (!(obj instanceof LongArrayList)) {
            return super.equals(obj);
        }
        LongArrayList longArrayList = (LongArrayList) obj;
        if (this.count != longArrayList.count) {
            return false;
        }
        long[] jArr = longArrayList.elements;
        for (int i = 0; i < this.count; i = i + 1) {
            if (this.elements[i] != jArr[i]) {
                return false;
            }
        }
        return true;
    }

    public final long getLong(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object get(int i) {
        return getLong(i);
    }

    /**
     * Grows when count equals capacity, then writes at index count and advances it.
     */
    public final void addLong(long j) {
        ensureMutable();
        if (this.count == this.elements.length) {
            long[] jArr = new long[PlatformAdapter.computeSize(this.elements.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, jArr, 0, this.count);
            this.elements = jArr;
        }
        long[] jArr2 = this.elements;
        int i = this.count;
        this.count = i + 1;
        jArr2[i] = j;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.count; i2 = i2 + 1) {
            long elem = this.elements[i2];
            Charset charset = ProtoInternals.CHARSET;
            // Each long is folded to an int by XOR-ing its high and low halves, then combined with
            // the 31-multiplier scheme. For the list [5]: 1*31 + 5 = 36.
            i = (i * 31) + (int) (elem ^ (elem >>> 32));
        }
        return i;
    }

    @Override
    public final LongArrayList copyWithCapacity(int i) {
        // The new capacity must be at least count, and 0 reuses the shared empty array. A smaller
        // value goes to MessageBuilder3.fail, and null is returned if that call returns.
        if (i >= this.count) {
            return new LongArrayList(i == 0 ? EMPTY_LONGS : Arrays.copyOf(this.elements, i), this.count, true);
        }
        MessageBuilder3.fail();
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        long j;
        // Arguments that are not Long, including null and an Integer 5, are never found.
        if (!(obj instanceof Long)) {
            return -1;
        }
        j = (Long) obj;
        int i = this.count;
        for (int i2 = 0; i2 < i; i2 = i2 + 1) {
            if (this.elements[i2] == j) {
                return i2;
            }
        }
        return -1;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.count) {
            HashUtils.outOfBounds(outOfBoundsMessage(i));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        long j = this.elements[i];
        // Removing the last element needs no shift.
        if (i < this.count - 1) {
            System.arraycopy(this.elements, i + 1, this.elements, i, (this.count - i) - 1);
        }
        this.count -= 1;
        this.modCount += 1;
        return Long.valueOf(j);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Elements from i2 up to count shift down to i. For example, with count 5, removing [1,3)
        // moves elements 3..4 to 1..2 and leaves count at 3.
        if (i2 >= i) {
            long[] jArr = this.elements;
            System.arraycopy(jArr, i2, jArr, i, this.count - i2);
            this.count -= i2 - i;
            this.modCount += 1;
            return;
        }
        HashUtils.outOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = (Long) obj;
        ensureMutable();
        checkIndex(i);
        long old = this.elements[i];
        this.elements[i] = longValue;
        // Replacing an element does not change the size, so modCount stays the same.
        return old;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
