/*
 * Read-only list view over a RawStringList. get and size call the source's own methods, while
 * getRaw and getItems read its backing list directly. addRaw throws, and AbstractList's default
 * add, set and remove also throw UnsupportedOperationException. asReadOnly returns the view
 * itself.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListView extends AbstractList implements RandomAccess, ProtoList {
    public final RawStringList source;

    public UnmodifiableListView(RawStringList source) {
        this.source = source;
    }

    @Override
    public final List getItems() {
        // The wrapper is a live view, so later changes to source.list show through it.
        return Collections.unmodifiableList(this.source.list);
    }

    @Override
    public final ProtoList asReadOnly() {
        return this;
    }

    @Override
    public final void addRaw(zzjd zzjd) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // get goes through source.get, while getRaw reads source.list; these are two separate
        // paths.
        return this.source.get(i);
    }

    @Override
    public final Iterator iterator() {
        return new ReadOnlyStringIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReadOnlyStringListIterator(this, i);
    }

    @Override
    public final int size() {
        return this.source.size();
    }

    @Override
    public final Object getRaw(int i) {
        return this.source.list.get(i);
    }
}
