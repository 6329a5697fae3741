/*
 * Bidirectional list iterator over a zzcc list, rejecting add and set. position is a cursor
 * between elements from 0 to size: next returns the element at position and then advances, while
 * previous steps back and then returns. Size is captured once at construction. Example: size 2
 * starting at 2 has no next, and previous returns element 1, leaving position 1.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcc;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends UnmodifiableIteratorBase implements ListIterator {
    public final int size;
    public int position;
    public final zzcc list;

    public ReadOnlyListIterator(zzcc list, int i) {
        int size = list.size();
        // A start equal to size is allowed (cursor after the last element), while negative or
        // larger values are rejected.
        if (i < 0 || i > size) {
            HashUtils.throwIndexOutOfBounds(IndexChecks.positionIndexMessage(i, size, "index"));
            throw null;
        }
        this.size = size;
        this.position = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        // Compared with the size captured at construction, not the list's current size.
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.position;
            this.position = i + 1;
            return elementAt(i);
        }
        StringConcat.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.position - 1;
            this.position = i;
            return elementAt(i);
        }
        StringConcat.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
