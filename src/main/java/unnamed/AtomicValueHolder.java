/*
 * Stores an initializer next to a volatile value that starts out null, and exposes one shared
 * reflective field updater for atomically replacing holder fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValueHolder {
    public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicValueHolder.class, Object.class, "");
    public final Object initialValue;
    public volatile Object value;

    public AtomicValueHolder(Initializer initializer) {
        this.initialValue = initializer;
        this.value = null;
    }
}
