/*
 * Singleton coroutine context element whose default value is 0; get, minusKey and plus delegate to
 * kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroContext implements ContextElement {
    public static final ZeroContext INSTANCE = new ZeroContext();

    @Override
    public final float getDefaultValue() {
        return 0.0f;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Folding treats this element as a one-element context: operation runs once, on initial
        // and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.c(this, context);
    }
}
