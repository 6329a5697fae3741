/*
 * Returns a new DefaultComponent on each create call.
 */
package unnamed;

public final class ProviderFactory5 implements InstanceProvider {
    @Override
    public final Object create() {
        return new DefaultComponent();
    }
}
