/*
 * Builds one StateFactory when the class loads, from a StoreDefaultsLambda with case 0, and
 * exposes it as DEFAULT_STORE.
 */
package unnamed;

public final class DefaultStoreHolder {
    public static final StateFactory DEFAULT_STORE;

    static {
        StoreDefaultsLambda initializer = new StoreDefaultsLambda(0);
        DEFAULT_STORE = new StateFactory(initializer);
    }
}
