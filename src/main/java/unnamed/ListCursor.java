/*
 * ListIterator over a backing List that uses a single int index as the cursor and changes the list
 * in place. next reads at the index and then advances, previous steps back and then reads, and add
 * inserts at the cursor and moves past the new element. remove and set always act on index - 1,
 * the element just before the cursor.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, Cursor2 {
    public int index;
    public final List list;

    public ListCursor(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        // The cursor moves past the inserted element, so a following next returns what used to be
        // at this position.
        this.list.add(this.index, obj);
        this.index++;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.Iterator
    public Object next() {
        int i = this.index;
        this.index = i + 1;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.index - 1;
    }

    /**
     * Removing index - 1 and stepping back keeps the next element under the cursor; at index 2 it
     * removes element 1 and leaves the index at 1. At index 0 the list is asked to remove -1.
     */
    @Override // java.util.Iterator
    public void remove() {
        int i = this.index - 1;
        this.index = i;
        this.list.remove(i);
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        this.list.set(this.index - 1, obj);
    }
}
