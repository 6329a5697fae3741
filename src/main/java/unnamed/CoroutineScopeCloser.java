/*
 * Wraps a CoroutineContext so it can be read through getCoroutineContext and, on close, handed
 * with a null second argument to kotlinx.coroutines.j.b.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopeCloser implements AutoCloseable, CoroutineContextHolder {
    public final CoroutineContext context;

    public CoroutineScopeCloser(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public void close() {
        kotlinx.coroutines.j.b(context, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
