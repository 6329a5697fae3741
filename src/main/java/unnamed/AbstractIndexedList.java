/*
 * Adapts an indexed source to a java.util.List. Subclasses supply getSize and getItem, and the
 * final size and remove(int) methods call those two and return what they return.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList<Object> implements List<Object>, IndexedCollection {

    public AbstractIndexedList() {}

    public abstract int getSize();

    public abstract Object getItem(int index);

    @Override
    public final Object remove(int i) {
        return getItem(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractIndexedList(int i) {}
}
