/*
 * Contract for deciding whether two objects are equivalent and for registering a RegistryListener
 * callback.
 */
package unnamed;

public interface CallbackRegistry {

    boolean isEquivalent(Object first, Object second);

    void registerCallback(RegistryListener callback);
}
