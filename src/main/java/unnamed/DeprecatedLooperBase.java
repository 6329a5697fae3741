/*
 * Deprecated abstract base whose getLooper throws UnsupportedOperationException unless a subclass
 * overrides it.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class DeprecatedLooperBase {
    /**
     * Weak keys let registered instances be garbage collected, after which they drop out of the
     * set.
     */
    public static final Set liveInstances = Collections.newSetFromMap(new WeakHashMap());

    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public interface LooperCallback extends CallbackBase {
    }

    @Deprecated
    public interface LooperObserver extends ObserverBase {
    }
}
