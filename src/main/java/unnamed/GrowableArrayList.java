/*
 * Implements an array-backed list that grows when full and can be frozen; each mutator calls
 * ensureMutable first. Elements sit in array[0, size), and every structural change or set
 * increments modCount. Index checks report failures through HashUtils.fail with the text "Index:"
 * and ", Size:".
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableArrayList extends MutableListBase implements RandomAccess {
    /**
     * Shared zero-length array used as storage for all empty instances, so no array is allocated
     * until the first add.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Shared empty list created as not mutable, so any mutator on it goes through ensureMutable.
     */
    public static final GrowableArrayList EMPTY_LIST = new GrowableArrayList(EMPTY_ARRAY, 0, false);
    public Object[] array;
    public int size;

    /**
     * The given array is stored as is and i becomes the size; the caller must ensure i is no
     * larger than the array length.
     */
    public GrowableArrayList(Object[] objArr, int i, boolean isMutable) {
        super(isMutable);
        this.array = objArr;
        this.size = i;
    }

    public GrowableArrayList() {
        // Mutable but starting on the shared empty array; the first add sees size 0 equal to
        // length 0 and replaces it.
        this(EMPTY_ARRAY, 0, true);
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int length = this.array.length;
        // When size equals capacity, the array is replaced by a copy of the length computed by
        // PlatformAdapter.computeSize from the old length; the shared empty array is never written
        // to.
        if (this.size == length) {
            this.array = Arrays.copyOf(this.array, PlatformAdapter.computeSize(length, 3, 2, 1, 10));
        }
        Object[] objArr = this.array;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = obj;
        this.modCount++;
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // Insertion allows index == size, which appends; anything outside 0..size fails.
        if (i < 0 || i > this.size) {
            HashUtils.fail(MiscUtils.concatParts(i, "Index:", ", Size:", this.size));
            return;
        }
        Object[] objArr = this.array;
        int length = objArr.length;
        // With spare room, elements from i onward shift right by one in place; when full, a larger
        // array is built by copying around a one-slot gap at i.
        if (this.size < length) {
            System.arraycopy(objArr, i, objArr, i + 1, this.size - i);
        } else {
            Object[] objArr2 = new Object[PlatformAdapter.computeSize(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, objArr2, 0, i);
            System.arraycopy(this.array, i, objArr2, i + 1, this.size - i);
            this.array = objArr2;
        }
        this.array[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess use the inherited equals rather than indexed get calls.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List<?> list = (List) obj;
        int size2 = this.size;
        if (size2 != list.size()) {
            return false;
        }
        // Another GrowableArrayList is compared through its array directly, skipping get and its
        // index check.
        if (obj instanceof GrowableArrayList) {
            GrowableArrayList growableArrayList = (GrowableArrayList) obj;
            for (int i = 0; i < size2; i++) {
                if (!this.array[i].equals(growableArrayList.array[i])) {
                    return false;
                }
            }
            return true;
        }
        for (int i2 = 0; i2 < size2; i2++) {
            if (!this.array[i2].equals(list.get(i2))) {
                return false;
            }
        }
        return true;
    }

    public final void checkIndex(int i) {
        if (i >= 0 && i < this.size) {
            return;
        }
        HashUtils.fail(MiscUtils.concatParts(i, "Index:", ", Size:", this.size));
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int size2 = this.size;
        int i = 1;
        for (int i2 = 0; i2 < size2; i2++) {
            // Uses the List hash rule: starting from 1, each step multiplies by 31 and adds the
            // element hash, so a list of one element with hash 5 gives 31 + 5 = 36.
            i = (i * 31) + this.array[i2].hashCode();
        }
        return i;
    }

    @Override
    public final ResizableList mutableCopyWithCapacity(int i) {
        // The new capacity must be at least size; capacity 0 is only possible when size is 0 and
        // then reuses the shared empty array.
        if (i >= this.size) {
            return new GrowableArrayList(i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, i), this.size, true);
        }
        MessageBuilder3.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        // set also increments modCount even though the size does not change.
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
