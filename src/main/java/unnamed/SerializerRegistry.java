/*
 * Shares two factories created once at class load, each wrapping an initializer constructed with
 * 2.
 */
package unnamed;

public final class SerializerRegistry {
    public static final StateFactory defaultAdapter;
    public static final AdapterFactory fallbackAdapter;

    static {
        defaultAdapter = new StateFactory(new StateInitializer(2));
        fallbackAdapter = new AdapterFactory(new AdapterInitializer(2));
    }
}
