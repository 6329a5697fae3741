package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** runCatching for suspending work: a failure becomes a failed Result, but cancellation still propagates. */
suspend inline fun <T> suspendSafeTry(crossinline block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
