/*
 * Iterates two iterators back to back, turning each element into a TextValue: elements of the
 * first are cast to Integer and turned into text, elements of the second are cast to String.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator it, Iterator it2) {
        this.first = it;
        this.second = it2;
    }

    @Override
    public final boolean hasNext() {
        // The first iterator is asked first, so the second is reached only after the first runs
        // out.
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

    @Override
    public final Object next() {
        // Integers of the first iterator come first, then the strings of the second
        Iterator it = this.first;
        if (it.hasNext()) {
            return new TextValue(((Integer) it.next()).toString());
        }
        Iterator it2 = this.second;
        if (it2.hasNext()) {
            return new TextValue((String) it2.next());
        }
        // With both iterators exhausted, StringConcat.noMoreElements is called, and null is
        // returned only if that call returns normally.
        StringConcat.noMoreElements();
        return null;
    }
}
