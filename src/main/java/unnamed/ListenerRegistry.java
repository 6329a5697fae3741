/*
 * Process-wide listener state: a lock object, a mutable entry list, and a volatile snapshot array
 * that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerRegistry {
    public static final RuntimeLogger lock = new RuntimeLogger();
    public static final ArrayList entries = new ArrayList();
    public static volatile RegistryEntry[] snapshot = new RegistryEntry[0];
}
