/*
 * Accepts a Map.Entry only when its key is not null; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class NonNullKeyPredicate implements ObjectPredicate {
    @Override // unnamed.ObjectPredicate
    public final boolean apply(Object entry) {
        return ((Map.Entry) entry).getKey() != null;
    }
}
