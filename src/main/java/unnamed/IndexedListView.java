/*
 * Positional iterator over the elements of a zzguf, starting from a given index.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguf;

public final class IndexedListView extends PositionalIterator {
    public final zzguf values;

    public IndexedListView(int startIndex, zzguf values) {
        // The base class receives the element count and the start index, while elementAt reads by
        // index.
        super(values.size(), startIndex);
        this.values = values;
    }

    @Override // unnamed.PositionalIterator
    public final Object elementAt(int index) {
        return this.values.get(index);
    }
}
