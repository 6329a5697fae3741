package com.peltador.cooking.common.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * This is used to ensure that subsequent calls don't kick off the same block, and instead reuse the block from the initial call.
 * This should be used with a single runner: a single instance of this class should be invoked every time.
 */
class DedupingRunner<T> {
    private val latestTask = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        // If there's already a request for it, we can re-use it.
        // This allows us to piggyback on it without having to be smarter about who made the call.
        latestTask.get()?.let { return it.await() }
        return coroutineScope {
            // We run the block but don't allow it to execute yet.
            val new = async(start = CoroutineStart.LAZY) {
                block()
            }
            // If this task finished for whatever reason, we should remove this from the value.
            new.invokeOnCompletion {
                // Maybe success, maybe cancellation.
                // Doesn't matter as long as we only remove it if we finished.
                latestTask.compareAndSet(new, null)
            }

            // If we didn't make it, that means someone else successfully set the task.
            while (!latestTask.compareAndSet(null, new)) {
                val running = latestTask.get()
                // It might be null if it completed before we could re-get the latest value, so try again.
                // Otherwise someone else is running it, which means we can reuse their result.
                if (running != null) {
                    // This task was never stored, so its completion handler leaves the stored task
                    // alone.
                    new.cancel()
                    return@coroutineScope running.await()
                }
                // Suspension point before retrying.
                yield()
            }
            // Awaiting starts the lazy task.
            new.await()
        }
    }
}
