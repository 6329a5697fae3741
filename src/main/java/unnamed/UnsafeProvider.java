/*
 * Looks up the sun.misc.Unsafe singleton by reflection. run returns findUnsafe's result, which
 * fits the PrivilegedExceptionAction contract used by AccessController.doPrivileged.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    // Scans the static fields of Unsafe for the shared instance.
    public static final Unsafe findUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // setAccessible comes before get so that private static fields can be read.
            field.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Returns null when no declared static field holds an Unsafe instance.
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return findUnsafe();
    }
}
