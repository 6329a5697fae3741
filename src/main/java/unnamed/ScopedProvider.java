/*
 * Wraps a provider so its first result is cached and returned on every later get; double-checked
 * locking on volatile fields means the delegate is called at most once after a successful store.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile InstanceProvider delegate;

    public volatile Object instance;

    public static InstanceProvider scoped(InstanceProvider provider) {
        // An existing ScopedProvider is returned as it is, so wrapping twice adds no second cache.
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object marker = UNINITIALIZED;
        if (result == marker) {
            synchronized (this) {
                result = this.instance;
                if (result == marker) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A re-entrant get on the same thread during delegate.get may already have
                    // stored a value; if that value differs from this result, an exception is
                    // thrown.
                    if (current != result && current != UNINITIALIZED) {
                        throw new IllegalStateException("Scoped provider was invoked recursively " +
                                "returning different results: " + current + " & " + result +
                                ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate reference is dropped once the value is stored, since it is
                    // never called again.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
