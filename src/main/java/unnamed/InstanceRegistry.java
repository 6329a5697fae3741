/*
 * Keeps a static InstanceMap that is shared across the whole process; clearInstances is
 * synchronized on the class and empties that map.
 */
package unnamed;

public final class InstanceRegistry {
    public static final InstanceMap INSTANCES = new InstanceMap();

    public static synchronized void clearInstances() {
        InstanceMap instances = INSTANCES;

        for (Object instance : (InstanceMap.ValueView) instances.values()) {
            ((InstanceRegistry) instance).getClass();
            throw null;
        }

        instances.clear();
    }
}
