/*
 * Bundles a finished continuation's result with optional cancellation handlers and a cause; every
 * field except result defaults to null.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: kotlinx.coroutines.b? = null,
    @JvmField val onCancellation: Callback<Throwable, R, CoroutineContext, Unit>? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null,
)
