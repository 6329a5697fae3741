/*
 * Scoped coroutine whose handleException returns false for every throwable, reporting none of them
 * as handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation<T> constructor(context: CoroutineContext, continuation: ContinuationImpl) : ScopedCoroutine<T>(continuation, context) {
    override fun handleException(throwable: Throwable): Boolean {
        return false
    }
}
