/*
 * Holds one AtomicReference, initially null, for sharing a mutable value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder<V> {
    public final AtomicReference<V> ref = new AtomicReference<>(null);
}
