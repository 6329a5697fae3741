/*
 * Applies a process-wide Long, read through reflection, to a RecordingSession's message. Every
 * instance shares the cached value and the lock, and applyCachedId first fills the cache, then
 * writes under the session's monitor.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CachedIdMethodInvoker extends MethodInvoker {
    public static final Object lock;
    /**
     * Volatile, so a value published inside the lock is seen by threads that test it outside the
     * lock.
     */
    public static volatile Long cachedId;

    static {
        lock = new Object();
    }

    public CachedIdMethodInvoker(String className, String methodName, RecordingSession session, MethodLookup lookup, TimedTrace trace) {
        super(className, methodName, session, lookup, trace);
    }

    @Override
    public final void applyCachedId(Method method, RecordingSession session) throws IllegalAccessException, InvocationTargetException {
        // The value is read once through reflection and shared by all instances.
        if (cachedId == null) {
            synchronized (lock) {
                // The second null check stops a thread that waited on the lock from invoking the
                // method again.
                if (cachedId == null) {
                    // The "" receiver is ignored if the method is static. A null result hits throw
                    // null, which raises NullPointerException and leaves cachedId null, so a later
                    // call tries again.
                    Long value = (Long) method.invoke("", null);
                    if (value == null) {
                        throw null;
                    }

                    cachedId = value;
                }
            }
        }

        // Locking the session keeps ensureMutable and the S0 call together against other code that
        // synchronizes on the same session.
        synchronized (session) {
            if (cachedId != null) {
                long id = cachedId;
                session.ensureMutable();
                ((com.google.android.gms.internal.ads.p0) session.message).S0(id);
            }
        }
    }
}
