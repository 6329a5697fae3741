package unnamed;

import java.lang.ref.WeakReference;

/**
 * A plain weak reference with no extra behaviour. Its referent may be collected.
 */
public final class WeakRef2 extends WeakReference {

    public WeakRef2(Object referent) {
        super(referent);
    }
}
