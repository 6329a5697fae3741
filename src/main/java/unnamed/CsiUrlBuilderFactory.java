/*
 * Supplies a newly constructed CsiUrlBuilder on every get call.
 */
package unnamed;

public final class CsiUrlBuilderFactory implements ServiceSupplier<CsiUrlBuilder> {
    @Override
    public final Object get() {
        return new CsiUrlBuilder();
    }
}
