/*
 * Flattens a map's value collections into one iterator by walking the outer list and draining each
 * inner iterator in turn.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzgun;

import java.util.Objects;

public final class MultimapValueIterator extends BaseIterator {

    public final IndexedListView outerCursor;
    public BaseIterator innerIterator;

    public MultimapValueIterator(zzgun map) {
        super(4);
        Objects.requireNonNull(map);
        this.outerCursor = ((zzguf)map.e.values()).listIterator(0);
        // Starting from the empty iterator makes the first next() pull the first collection.
        this.innerIterator = IteratorUtils.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerCursor.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            // The outer cursor advances only once the current inner iterator is used up.
            this.innerIterator = ((zzgub)this.outerCursor.next()).e();
        }

        return this.innerIterator.next();
    }
}
