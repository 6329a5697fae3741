/*
 * Coroutine context element under ExceptionHandlerKey.instance that first attaches a ScopedAction
 * built from its scope and the composition object to the throwable, then passes the throwable to
 * the handler stored under that same key in composition.c, or else in composition.a_2. When
 * neither holds one, the throwable is rethrown unchanged.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineErrorHandler2 {

    public final ErrorScope scope;

    public final androidx.compose.runtime.j composition;

    public CoroutineErrorHandler(ErrorScope errorScope, androidx.compose.runtime.j composition) {
        super(ExceptionHandlerKey.instance);
        this.scope = errorScope;
        this.composition = composition;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        // The catch lets the bare throw th below, and anything thrown by attachInfo or a delegate
        // handler, leave through sneakyThrow as the same throwable, checked or not.
        try {
            androidx.compose.runtime.j composition = this.composition;
            ScopedAction scopedAction = new ScopedAction(
                    8,
                    this.scope,
                    composition);
            ContentHelper.attachInfo(
                    th,
                    scopedAction);
            ExceptionHandlerKey key = ExceptionHandlerKey.instance;
            CoroutineErrorHandler2 handler = (CoroutineErrorHandler2) composition.c.get(key);
            if (handler != null) {
                handler.handleException(coroutineContext, th);
                return;
            }
            CoroutineErrorHandler2 fallbackHandler = (CoroutineErrorHandler2) composition.a_2.get(key);
            if (fallbackHandler == null) {
                throw th;
            }
            fallbackHandler.handleException(coroutineContext, th);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
