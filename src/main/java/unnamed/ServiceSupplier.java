/*
 * Each getValue call reads the ContextHolder, wraps the value with DataProvider.of and returns
 * that provider's get result, with nothing cached here.
 */
package unnamed;

public final class ServiceSupplier implements TypedSource2 {

    public final ContextHolder provider;

    public ServiceSupplier(ContextHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        return DataProvider.of(this.provider.get()).get();
    }
}
