/*
 * Abstract base for a named entry with an enabled flag, an owner and a cached value that starts at
 * -1. A null name throws at construction, and toString returns the name.
 */
package unnamed;

public abstract class NamedEntry {
    public final boolean enabled;
    public final String name;
    public TaskQueueInfo owner;
    public long cachedValue;

    public abstract long computeValue();

    public NamedEntry(String name, boolean isEnabled) {
        name.getClass();
        this.name = name;
        this.enabled = isEnabled;
        this.cachedValue = -1L;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
