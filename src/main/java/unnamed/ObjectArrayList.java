/*
 * Keeps list items in a plain Object array with a separate size, growing the array on append and
 * shifting elements for positional inserts and removals. Each mutator calls ensureMutable first
 * and increments modCount after the change. Index checks send an "Index:…, Size:…" message to
 * HashUtils.fail. EMPTY is a shared zero-length instance whose isMutable flag is cleared in the
 * static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
  public static final ObjectArrayList EMPTY;

    static {
        ObjectArrayList obj = new ObjectArrayList(0, new Object[0]);
        EMPTY = obj;
        obj.isMutable = false;
    }

  /**
   * Slots from size up to elements.length are spare capacity; the constructor does not compare
   * elementsNum with the array length.
   */
  public  Object[] elements;
    public  int size;

    @Override
    public boolean add(Object item) {
        ObjectArrayList changes = this;
        changes.ensureMutable();
        int count = changes.size;
        Object[] array = changes.elements;
        if (count == array.length) {
            // The array grows to count * 3 / 2 + 1, so a full array of 4 becomes 7 and a
            // zero-length array becomes 1.
            changes.elements = Arrays.copyOf(array, count * 3 / 2 + 1);
        }
        changes.elements[changes.size++] = item;
        changes.modCount++;
        return true;
    }

    public ObjectArrayList(int elementsNum, Object[] objects) {
        elements = objects;
        size = elementsNum;
    }

    @Override
    public void add(int index, Object item) {
        ObjectArrayList changes = this;
        changes.ensureMutable();
        if (index >= 0 && index <= changes.size) {
            int count = changes.size;
            Object[] array = changes.elements;
            // With spare room, the tail from index shifts right by one in place; otherwise a
            // larger array is allocated and the parts before and after index are copied around the
            // gap.
            if (count < array.length) {
                System.arraycopy(array, index, array, index + 1, count - index);
            } else {
                Object[] object2 = new Object[Mp3Math.growCapacity(count, 3, 2, 1)];
                System.arraycopy(array, 0, object2, 0, index);
                System.arraycopy(changes.elements, index, object2, index + 1, changes.size - index);
                changes.elements = object2;
            }
            changes.elements[index] = item;
            changes.size = changes.size + 1;
            changes.modCount++;
            return;
        }
        String string = MiscUtils.concatParts(index, "Index:", ", Size:", changes.size);
        HashUtils.fail(string);
    }

    /**
     * Valid indices run from 0 to size - 1; add(int, Object) also accepts index equal to size,
     * which appends.
     */
    public final void checkIndex(int index) {
        ObjectArrayList changes = this;
        if (index >= 0 && index < changes.size) {
            return;
        }
        HashUtils.fail(MiscUtils.concatParts(index, "Index:", ", Size:", changes.size));
    }

    @Override
    public  Object get(int index) {
        ObjectArrayList changes = this;
        changes.checkIndex(index);
        return changes.elements[index];
    }

    @Override
    public final ProtoList withCapacity(int capacity) {
        // A capacity below the current size goes to throwUnsupported; otherwise the copy keeps
        // size and pads the array with nulls up to capacity.
        if (capacity < size) {
            MessageBuilder3.throwUnsupported();
            return null;
        }
        return new ObjectArrayList(size, Arrays.copyOf(elements, capacity));
    }

    @Override
    public  Object remove(int index) {
        ObjectArrayList changes = this;
        changes.ensureMutable();
        changes.checkIndex(index);
        Object[] array = changes.elements;
        Object object2 = array[index];
        int count = changes.size;
        // Removing the last element needs no shift; otherwise the following elements move left by
        // one.
        if (index < count - 1) {
            System.arraycopy(array, index + 1, array, index, count - index - 1);
        }
        changes.size = count - 1;
        changes.modCount++;
        return object2;
    }

    @Override
    public  Object set(int index, Object element) {
        ObjectArrayList changes = this;
        changes.ensureMutable();
        changes.checkIndex(index);
        Object[] array = changes.elements;
        Object object2 = array[index];
        // set leaves size unchanged but still increments modCount.
        changes.elements[index] = element;
        changes.modCount++;
        return object2;
    }

    @Override
    public  int size() {
        return size;
    }
}
