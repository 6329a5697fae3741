/*
 * Caches the first result of a delegate provider using double-checked locking on volatile fields,
 * and offers factories that avoid wrapping a provider twice.
 */
package unnamed;

import java.util.Objects;

public final class DoubleCheckProvider<T> implements TypedSubscription<T>, HttpClient<T> {
    /**
     * Sentinel meaning no cached value yet, so a delegate result of null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile TypedSubscription<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(TypedSubscription<T> typedSubscription) {
        delegate = typedSubscription;
    }

    /**
     * An HttpClient argument is returned as is; anything else is null-checked and wrapped.
     */
    public static <T> HttpClient<T> asLazy(TypedSubscription<T> typedSubscription) {
        if (typedSubscription instanceof HttpClient) {
            return (HttpClient<T>) typedSubscription;
        }
        return new DoubleCheckProvider<>(Objects.requireNonNull(typedSubscription));
    }

    public static <T> TypedSubscription<T> asSingleton(TypedSubscription<T> typedSubscription) {
        if (typedSubscription instanceof DoubleCheckProvider) {
            return typedSubscription;
        }
        return new DoubleCheckProvider<>(typedSubscription);
    }

    @Override
    public final T get() {
        T t = (T) this.instance;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock because another thread may have cached a value after
                // the first check.
                t = (T) this.instance;
                if (t == UNINITIALIZED) {
                    t = this.delegate.get();
                    // A reentrant call from delegate.get on this same thread may already have
                    // cached a value; a different result then throws.
                    Object obj = this.instance;
                    if (obj != UNINITIALIZED && obj != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.instance = t;
                    this.delegate = null;
                }
            }
        }
        return t;
    }
}
