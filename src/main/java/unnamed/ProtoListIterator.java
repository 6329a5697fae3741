/*
 * Iterator that records the list's size from h() once and then reads elements with f(index) while
 * the index stays below that recorded size.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import java.util.Iterator;

/**
 * Iterates over the elements of a {@link zzjd} by index.
 *
 * <p>The {@link #remove()} operation is not supported.
 */
public final class ProtoListIterator implements Iterator {

    public final zzjd list;

    public final int size;

    public int index;

    public ProtoListIterator(zzjd list) {
        this.list = list;
        this.index = 0;
        // The size is captured once at construction, so hasNext does not see later changes in
        // size.
        this.size = list.h();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int index = this.index;
        if (index < this.size) {
            this.index = index + 1;
            return list.f(index);
        }
        // Past the end, the index is not advanced and StringConcat.failNoSuchElement is called; if
        // that call returns normally, next yields null.
        StringConcat.failNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
