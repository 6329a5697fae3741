package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element that handles uncaught exceptions.
 */
public interface CoroutineErrorHandler2 extends CoroutineContext.Element {
    /**
     * Receives the context in which the exception was thrown.
     */
    void handleException(CoroutineContext context, Throwable exception);
}
