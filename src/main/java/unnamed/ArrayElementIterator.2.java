/*
 * Walks a zzgx by index from 0 up to the count h() gave at construction, returning f(i) for each
 * step; later changes to that count are not seen, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzgx;

import java.util.Iterator;

public final class ArrayElementIterator implements Iterator {
    public final zzgx source;
    public int index;
    public final int size;

    public ArrayElementIterator(zzgx source) {
        this.source = source;
        this.index = 0;
        this.size = source.h();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int current = this.index;
        // Past the end StringConcat.throwNoSuchElement is called, and the null return is reached
        // only if that helper returns.
        if (current < this.size) {
            this.index = current + 1;
            return source.f(current);
        }
        StringConcat.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
