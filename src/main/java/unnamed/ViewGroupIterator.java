/*
 * Walks the children of a ViewGroup by index, reading getChildCount on each hasNext so removals
 * are seen.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, IteratorMarker {
    public int index;
    final ViewGroup viewGroup;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return index < viewGroup.getChildCount();
    }

    @Override
    public final Object next() {
        View child = viewGroup.getChildAt(index++);
        if (child != null) {
            return child;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        // Removes the child last returned and steps index back so the next child is not skipped.
        viewGroup.removeViewAt(--index);
    }
}
