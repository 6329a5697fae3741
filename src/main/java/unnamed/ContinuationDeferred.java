/*
 * Bridges ResultObserver to a kotlinx.coroutines base class. tryOnError passes the throwable to d0
 * inside an ExceptionHolder and returns d0's result, and await returns whatever r gives back for
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationDeferred<T> extends kotlinx.coroutines.k implements ResultObserver<T> {
    public ContinuationDeferred(kotlinx.coroutines.i parent) {
        super(true);
        Z(parent);
    }

    @Override
    public final boolean tryOnError(Throwable th) {
        return d0(new ExceptionHolder(th, false));
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        Object result = r((Continuation) continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
