/*
 * Growable list of primitive doubles, exposed as a boxed List. The used elements are
 * array[0..size), and the array may be longer than size. Every mutator first calls ensureMutable
 * from the parent, and the structural changes other than addDouble increase modCount. addAll,
 * remove and removeRange work on the raw array directly, and other collections are handed to the
 * parent class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractFreezableList implements RandomAccess, DoubleList {
    /**
     * Shared zero-length array. Each add path sees size equal to its length and allocates a new
     * array, so this one is never written.
     */
    public static final double[] EMPTY_ARRAY = new double[0];

    public double[] array;
    public int size;

    static {
        new DoubleArrayList(EMPTY_ARRAY, 0, false);
    }

    public DoubleArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * The given array is stored as is, so the caller must keep size within its length.
     */
    public DoubleArrayList(double[] components, int size, boolean mutable) {
        super(mutable);
        this.array = components;
        this.size = size;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DoubleArrayList)) {
            return super.equals(object);
        }

        DoubleArrayList other = (DoubleArrayList) object;
        if (size != other.size) {
            return false;
        }

        double[] otherArray = other.array;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns makes NaN equal NaN and keeps 0.0 distinct from -0.0, which
            // matches the element hashes below.
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(otherArray[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            long bits = Double.doubleToLongBits(array[i]);
            Charset utf8 = TextEncoding.charset;
            // Folds the 64 bits exactly as Double.hashCode does, so the result equals that of a
            // List holding the same boxed Doubles in order.
            int part = (int) (bits ^ (bits >>> 32));
            result = 31 * result + part;
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }

        double elem = (Double) o;
        int n = size;
        for (int i = 0; i < n; i++) {
            // Unlike equals, this uses ==, so NaN is never found and 0.0 matches -0.0.
            if (array[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    public void addDouble(double value) {
        ensureMutable();
        if (size == array.length) {
            // When the array is full, it is swapped for one sized by ArrayGrowth, and only the
            // used prefix is copied across.
            double[] resizedArray = new double[ArrayGrowth.newCapacity(array.length, 3, 2, 1, 10)];

            System.arraycopy(array, 0, resizedArray, 0, size);

            array = resizedArray;
        }

        array[size++] = value;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Charset utf8 = TextEncoding.charset;
        collection.getClass();

        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList other = (DoubleArrayList) collection;
        int firstOtherSize = other.size;
        if (firstOtherSize == 0) {
            return false;
        }

        int secondOtherSize = size;
        // Guards the int sum: a size of Integer.MAX_VALUE - 1 plus 2 more would wrap negative, so
        // OutOfMemoryError is thrown first.
        if (Integer.MAX_VALUE - secondOtherSize < firstOtherSize) {
            throw new OutOfMemoryError();
        }

        int totalSize = secondOtherSize + firstOtherSize;
        double[] thisArray = array;
        if (totalSize > thisArray.length) {
            // Grows to exactly the combined size, with no spare capacity.
            array = Arrays.copyOf(thisArray, totalSize);
        }

        System.arraycopy(other.array, 0, array, size, other.size);
        size = totalSize;
        modCount++;

        return true;
    }

    @Override
    public Object get(int i) {
        ensureIndexValid(i);
        return array[i];
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexValid(index);

        double[] thisArray = array;
        double value = thisArray[index];

        int currentSize = size;
        // Removing the last element needs no shift. For size 5 and index 2, the two elements at 3
        // and 4 move down one place.
        if (index < currentSize - 1) {
            System.arraycopy(thisArray, index + 1, thisArray, index, currentSize - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        if (toIndex >= fromIndex) {
            double[] thisArray = array;
            // The tail from toIndex slides down to fromIndex. For size 6 and range [1,4), two
            // elements move and size becomes 3. Only the order of the two bounds is checked here.
            System.arraycopy(thisArray, toIndex, thisArray, fromIndex, size - toIndex);

            size -= toIndex - fromIndex;
            modCount++;
            return;
        }

        HashUtils.throwOutOfRange("toIndex < fromIndex");
    }

    @Override
    public Object set(int index, Object element) {
        double value = (Double) element;
        ensureMutable();
        ensureIndexValid(index);

        double[] thisArray = array;
        double previousValue = thisArray[index];
        thisArray[index] = value;

        return previousValue;
    }

    @Override
    public void add(int index, Object element) {
        double value = (Double) element;
        ensureMutable();

        if (index >= 0) {
            int currentSize = size;
            // An index equal to size is accepted and appends at the end.
            if (index <= currentSize) {
                int newIndex = index + 1;
                double[] thisArray = array;
                int capacity = thisArray.length;

                if (currentSize < capacity) {
                    System.arraycopy(thisArray, index, thisArray, newIndex, currentSize - index);
                } else {
                    // The grow path copies the prefix and suffix separately, leaving an empty slot
                    // at index for the new value.
                    double[] resizedArray = new double[ArrayGrowth.newCapacity(capacity, 3, 2, 1, 10)];
                    System.arraycopy(array, 0, resizedArray, 0, index);
                    System.arraycopy(array, index, resizedArray, newIndex, size - index);
                    array = resizedArray;
                }

                array[index] = value;
                size++;
                modCount++;
                return;
            }
        }

        HashUtils.throwOutOfRange(indexErrorMessage(index));
    }

    @Override
    public FreezableList slice(int i) {
        // Requires capacity i of at least size. The copy has length i but keeps the current size,
        // and i of 0 (only possible when empty) reuses EMPTY_ARRAY.
        if (i >= size) {
            double[] copy = (i == 0) ? EMPTY_ARRAY : Arrays.copyOf(array, i);
            return new DoubleArrayList(copy, size, true);
        }
        Failures.fail();
        return null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean add(Object obj) {
        addDouble((Double) obj);
        return true;
    }

    public void ensureIndexValid(int index) {
        if (index < 0 || index >= size) {
            HashUtils.throwOutOfRange(indexErrorMessage(index));
        }
    }

    public String indexErrorMessage(int index) {
        int currentSize = size;
        // The buffer is presized to the digits of index plus 13 (the 6 characters of "Index:" and
        // 7 of ", Size:") plus the digits of size.
        int indexLength = String.valueOf(index).length();
        int sizeLength = String.valueOf(currentSize).length();

        return SelectionAdjuster.appendPair(
                index,
                currentSize,
                "Index:",
                ", Size:",
                new StringBuilder(indexLength + 13 + sizeLength));
    }
}
