/*
 * Adapts a one-argument Function1 to the three-argument Callback and forwards only the first
 * argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CoroutineExceptionHandlerAdapter implements Callback {
    public final Function1 handler;

    public CoroutineExceptionHandlerAdapter(Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object throwable, Object value, Object context) {
        // A first argument that is not a Throwable throws ClassCastException.
        this.handler.invoke(((Throwable) throwable));
        return Unit.INSTANCE;
    }
}
