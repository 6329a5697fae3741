/*
 * Iterates every element of every inner collection held in a zzgun map, in the order that the
 * outer list iterator yields them.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzgui;
import com.google.android.gms.internal.ads.zzgun;

import java.util.Objects;

public final class FlattenIterator extends AbstractIterator {
    public final MapEntryIterator2 outer;
    public AbstractIterator current;

    public FlattenIterator(zzgun map) {
        super(3);
        Objects.requireNonNull(map);

        zzgui entries = map.e;
        zzgub list = entries.d;
        // Field d is filled from d() only when it is null, and is stored back so later iterators
        // reuse the same list.
        if (list == null) {
            list = entries.d();
            entries.d = list;
        }

        this.outer = ((zzguf) list).listIterator(0);
        this.current = EmptyIterators.EMPTY;
    }

    @Override
    public boolean hasNext() {
        return this.current.hasNext() || this.outer.hasNext();
    }

    @Override
    public Object next() {
        // A new inner iterator is fetched only after the current one is used up.
        if (!this.current.hasNext()) {
            this.current = ((zzgub) this.outer.next()).e_4();
        }
        return this.current.next();
    }
}
