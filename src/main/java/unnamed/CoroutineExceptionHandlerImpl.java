/*
 * A coroutine context element under the given key whose handleException discards every throwable
 * it receives.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerImpl extends AbstractCoroutineContextElement implements ContextElement2 {
	public CoroutineExceptionHandlerImpl(CoroutineContext.Key key) {
		super(key);
	}

	@Override
	public void handleException(CoroutineContext coroutineContext, Throwable th) {
	}
}
