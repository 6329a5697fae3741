/*
 * Holds one StateFactory, built at class load from a DefaultValueSupplier created with 2.
 */
package unnamed;

public final class StateHolderConstants {
    public static final StateFactory sharedState;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(2);
        sharedState = new StateFactory<>(supplier);
    }
}
