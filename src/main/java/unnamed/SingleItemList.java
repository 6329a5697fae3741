/*
 * Presents one Item as a read-only list of size 1, placed at a chosen index. get returns the item
 * only for that index and null for any other, so get(0) is null unless the index is 0; set always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemList extends AbstractFixedList {
    public final Item values;
    public final int index;

    public SingleItemList(int index, Item values) {
        this.values = values;
        this.index = index;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final void set(int i, Item item) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        if (i == this.index) {
            return values;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new ItemIterator(2, this);
    }
}
