/*
 * Adds and removes listeners that each receive an Integer on trim-memory events.
 */
package unnamed;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(ValueConsumer<Integer> listener);

    void removeOnTrimMemoryListener(ValueConsumer<Integer> listener);
}
