/*
 * Coroutine context element that forwards fold, get, getKey, minusKey and plus to the
 * SingletonContext instance it holds, so inside a context it acts as that singleton. Its equality
 * and hashing are aligned with the singleton as well.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineContextDelegate implements ContextElement2 {
    public final SingletonContext delegate = SingletonContext.INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class or of SingletonContext counts as equal, whatever its state.
        return (obj instanceof CoroutineContextDelegate) || (obj instanceof SingletonContext);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // Only synchronizes on the shared lock; the exception itself is dropped.
        synchronized (SingletonContext.lock) {
        }
    }

    @Override
    public final int hashCode() {
        // Hashes as the singleton, so objects that equals treats as equal also share a hash code.
        return SingletonContext.INSTANCE.hashCode();
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return this.delegate.plus(context);
    }
}
