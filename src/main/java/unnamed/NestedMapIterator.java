/*
 * Flattens a map whose values each supply an iterator into one sequence of key and element pairs,
 * one SimpleImmutableEntry per element. keyIterator walks the map's entry list, and valueIterator
 * walks the value of the entry taken last. currentKey remembers that entry's key, and next moves
 * to the following map entry only when the inner iterator is used up.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzgui;
import com.google.android.gms.internal.ads.zzgun;
import com.google.android.gms.internal.ads.zzgup;

import java.util.AbstractMap;
import java.util.Map;

public final class NestedMapIterator extends BaseIterator {
    public final MapEntryIterator2 keyIterator;
    public Object currentKey;
    public BaseIterator valueIterator;

    public NestedMapIterator(zzgun map) {
        super(3);
        map.getClass();
        // The entry list of the backing map is created on first use.
        zzgui entries = map.e;
        zzgup entryList = entries.a;
        if (entryList == null) {
            entryList = entries.b();
            entries.a = entryList;
        }
        this.keyIterator = entryList.j().listIterator(0);
        this.currentKey = null;
        // Starts with an empty inner iterator, so the first next call pulls the first map entry.
        this.valueIterator = EmptyIterators.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        // An unvisited map entry counts as remaining before its own values are checked.
        return valueIterator.hasNext() || keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!valueIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) keyIterator.next();
            currentKey = entry.getKey();
            valueIterator = ((zzgub)entry.getValue()).e_4();
        }
        Object key = currentKey;
        // The key must be non-null; getClass throws NullPointerException otherwise.
        key.getClass();
        Object next = valueIterator.next();
        return new AbstractMap.SimpleImmutableEntry<>(key, next);
    }
}
