/*
 * Returns a new DefaultSignals on every getValue call rather than a shared instance.
 */
package unnamed;

public final class ObjectSupplier implements TypedSource2 {
    @Override
    public final Object getValue() {
        DefaultSignals signals = new DefaultSignals();
        return signals;
    }
}
