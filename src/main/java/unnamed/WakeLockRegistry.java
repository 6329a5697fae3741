/*
 * Singleton holding a weak-keyed map from wake locks to tag strings; an entry disappears once its
 * lock is otherwise unreachable.
 */
package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockRegistry {
    public static final WakeLockRegistry INSTANCE = new WakeLockRegistry();
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags = new WeakHashMap<>();
}
