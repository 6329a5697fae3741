/*
 * Wraps a TypedSource2 so that its value is computed on the first get and reused after that.
 */
package unnamed;

public final class DoubleCheckedLazy implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile TypedSource2 provider;

    public static ValueProvider lazyOf(TypedSource2 delegate) {
        // Sources that are already of this type or are a DependencyProvider are returned as they
        // are, so a source is never wrapped twice.
        if (!((Object) delegate instanceof DoubleCheckedLazy) && !((Object) delegate instanceof DependencyProvider)) {
            DoubleCheckedLazy doubleCheckedLazy = new DoubleCheckedLazy();
            doubleCheckedLazy.instance = UNINITIALIZED;
            doubleCheckedLazy.provider = delegate;
            return doubleCheckedLazy;
        }
        return delegate;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        // On the first call the provider runs once, its result is cached and the provider is
        // dropped. Later calls return the cached value directly.
        if (result == UNINITIALIZED) {
            TypedSource2 source = this.provider;
            if (source == null) {
                // The provider is cleared only after the instance has been stored.
                return this.instance;
            }
            result = source.get();
            this.instance = result;
            this.provider = null;
        }
        return result;
    }
}
