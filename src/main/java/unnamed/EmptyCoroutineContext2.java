/*
 * Provides a shared coroutine context with no elements: get returns null, minusKey returns itself,
 * fold returns the initial value, and plus returns the other context as is.
 */
package unnamed;

public final class EmptyCoroutineContext2 implements CoroutineContext3 {
    public static final EmptyCoroutineContext2 INSTANCE = new EmptyCoroutineContext2();

    @Override
    public final CoroutineContext3 minusKey(CoroutineContext3.Key<?> contextKey) {
        // A null key or context throws NullPointerException through getClass.
        contextKey.getClass();
        return this;
    }

    @Override
    public final Object fold(CoroutineContext3 initial, AccumulatorFunction accumulatorFunction) {
        return initial;
    }

    @Override
    public final <E extends CoroutineContext3.Element> E get(CoroutineContext3.Key<E> contextKey) {
        contextKey.getClass();
        return null;
    }

    @Override
    public final CoroutineContext3 plus(CoroutineContext3 coroutineContext3) {
        coroutineContext3.getClass();
        return coroutineContext3;
    }
}
