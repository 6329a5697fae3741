/*
 * AbstractSet base whose size() returns the abstract count(), so each subclass supplies its
 * element count through count().
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SetMarker {
    public SizedSet() {}

    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public SizedSet(int i) {}
}
