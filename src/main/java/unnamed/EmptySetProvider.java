/*
 * Each get returns the shared immutable empty set from Collections after a not-null check.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements TypedSource2 {
    @Override
    public final Object get() {
        Set setEmptySet = Collections.EMPTY_SET;
        Checks.checkNotNull(setEmptySet);
        return setEmptySet;
    }
}
