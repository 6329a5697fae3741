/*
 * Declares a coroutine context element for a job that can be started, cancelled, awaited and
 * observed. Completion handlers receive the final throwable or null, and attachChild may return
 * null.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

interface CancellableJob : CoroutineContext.Element {
    val isActive: Boolean
    val isCancelled: Boolean

    fun getCancellationException(): CancellationException

    suspend fun awaitOrCancel()

    fun cancel(cause: CancellationException?)

    fun attachChild(child: AttachableChild): ChildAttachment?

    fun invokeOnCompletion(handler: (Throwable?) -> Unit): CompletionRegistration

    fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Throwable?) -> Unit
    ): CompletionRegistration

    fun start(): Boolean
}
