/*
 * Holds a weak reference to a TrackedCall along with a CloseGuard that stays strongly held after
 * the referent is collected.
 */
package unnamed;

import android.util.CloseGuard;

import java.lang.ref.WeakReference;

public final class CloseGuardReference extends WeakReference<TrackedCall> {
    public final Object closeGuard;

    public CloseGuardReference(TrackedCall referent, CloseGuard guard) {
        super(referent);
        this.closeGuard = guard;
    }
}
