/*
 * Growable list of primitive floats held in an array plus a count of used slots, boxing only at
 * the List interface. Every mutator calls ensureMutable first; bad indexes are reported through
 * HashUtils.fail. When the array is full, single adds move to a new array sized by
 * Mp3Math.mulDivAdd from the current size, while addAll from another FloatArrayList copies its raw
 * storage in one step.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, PrimitiveCollection {
    /**
     * Only the first size slots are elements; the rest is spare capacity.
     */
    public float[] array;
    public int size;

    public FloatArrayList(float[] array, int size) {
        this.array = array;
        this.size = size;
    }

    static {
        new FloatArrayList(new float[0], 0).isMutable = false;
    }

    public FloatArrayList() {
        this(new float[10], 0);
    }

    @Override
    public final void add(int i, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        // i equal to size is allowed and appends; the return keeps the array untouched if
        // HashUtils.fail does not throw.
        if (i < 0 || i > this.size) {
            HashUtils.fail(MiscUtils.concatParts(i, "Index:", ", Size:", this.size));
            return;
        }
        float[] current = this.array;
        int length = current.length;
        int currentSize = this.size;
        // With spare room the tail from i shifts right by one in place; otherwise head and tail
        // are copied into the new array around an empty slot i.
        if (currentSize < length) {
            System.arraycopy(current, i, current, i + 1, currentSize - i);
        } else {
            float[] grown = new float[Mp3Math.mulDivAdd(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, i);
            System.arraycopy((Object) this.array, i, (Object) grown, i + 1, this.size - i);
            this.array = grown;
        }
        this.array[i] = floatValue;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = ProtoInternal.UTF8;
        collection.getClass();
        // Other collection types take the superclass path; only a FloatArrayList source is
        // bulk-copied.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList floatArrayList = (FloatArrayList) collection;
        int otherSize = floatArrayList.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against int overflow of the new size: size Integer.MAX_VALUE - 1 plus 2 elements
        // would wrap negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] current = this.array;
        // Grows to exactly the needed length, with no slack.
        if (newSize > current.length) {
            this.array = Arrays.copyOf(current, newSize);
        }
        // Only the source's used slots are copied, starting at this list's old end.
        System.arraycopy((Object) floatArrayList.array, 0, (Object) this.array, this.size, floatArrayList.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public final void addFloat(float f) {
        ensureMutable();
        int currentSize = this.size;
        float[] current = this.array;
        // A new array is made only when every slot is used.
        if (currentSize == current.length) {
            float[] grown = new float[Mp3Math.mulDivAdd(currentSize, 3, 2, 1)];
            System.arraycopy((Object) current, 0, (Object) grown, 0, currentSize);
            this.array = grown;
        }
        float[] target = this.array;
        int position = this.size;
        this.size = position + 1;
        target[position] = f;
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
        if (!(obj instanceof FloatArrayList)) {
            return super.equals(obj);
        }
        FloatArrayList floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
            return false;
        }
        float[] other = floatArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and 0.0f differ from -0.0f, which
            // keeps equals consistent with hashCode.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(other[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndexInRange(i);
        return Float.valueOf(this.array[i]);
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            HashUtils.fail(MiscUtils.concatParts(i, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Folds raw bits with multiplier 31: [1.0f] gives 31 + 1065353216 = 1065353247.
            result = (result * 31) + Float.floatToIntBits(this.array[i]);
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            // Uses == on values, so NaN is never found and 0.0f matches -0.0f, unlike equals;
            // contains inherits this.
            if (this.array[i] == floatValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The copy keeps the current size; a capacity below size goes to MessageBuilder3.fail
        // instead.
        if (i >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.array, i), this.size);
        }
        MessageBuilder3.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        float[] current = this.array;
        float f = current[i];
        int currentSize = this.size;
        // Only removals before the last slot shift later elements left; removing the last just
        // shrinks size.
        if (i < currentSize - 1) {
            System.arraycopy(current, i + 1, current, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(f);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex >= fromIndex) {
            float[] current = this.array;
            // Moves the tail down over the range: size 5 with range [1, 3) moves slots 3 and 4 to
            // 1 and 2, leaving size 3.
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            modCount++;
            return;
        }
        HashUtils.fail("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        // The argument is unboxed before any check, so a non-Float fails with ClassCastException
        // even on an immutable list.
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        ensureIndexInRange(i);
        float[] current = this.array;
        float f = current[i];
        current[i] = floatValue;
        return Float.valueOf(f);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        // Delegates to addFloat, so it obeys the same mutability check and growth rule.
        addFloat(((Float) obj).floatValue());
        return true;
    }
}
