/*
 * Coroutine context element that carries the connection object given to its constructor under one
 * shared key. get, minusKey and plus delegate to shared helper functions. fold applies the
 * operation to this element alone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ConnectionContextElement implements CoroutineContext.Element {
    /**
     * Every instance reports this same static key from getKey.
     */
    public static final FlagSampler KEY = new FlagSampler(18);
    public final androidx.room.coroutines.d connection;

    public ConnectionContextElement(androidx.room.coroutines.d connection) {
        // Throws NullPointerException for a null connection before the field is set.
        connection.getClass();
        this.connection = connection;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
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
