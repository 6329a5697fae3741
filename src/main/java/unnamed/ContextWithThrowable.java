/*
 * Pairs a coroutine context with a Throwable and forwards all four CoroutineContext operations to
 * the delegate unchanged. These methods never read the throwable field, so lookups and folds
 * behave exactly as they do on the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithThrowable implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable throwable;

    public ContextWithThrowable(CoroutineContext coroutineContext, Throwable th) {
        this.delegate = coroutineContext;
        this.throwable = th;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super Element, ? extends R> function2) {
        return this.delegate.fold(r, function2);
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The result comes straight from the delegate, so it no longer carries this wrapper or its
        // throwable; minusKey behaves the same way.
        return this.delegate.plus(coroutineContext);
    }
}
