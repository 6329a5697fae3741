package com.peltador.android.subauth.core.util

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * This code will take an active job and join the same one as if it has not finished even though
 * this could potentially be a different request body and value.
 */
class ControlledRunner<T> {

    private val pending = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        val previousDeferred: Deferred<T>? = pending.get()

        // A caller arriving while a result is pending gets that result, even if its own block
        // differs.
        if (previousDeferred != null) return previousDeferred.await()

        return coroutineScope {
            val deferred = async { block() }

            // Set before the await, so callers arriving while the block runs join this same
            // deferred.
            pending.set(deferred)
            try {
                deferred.await()
            } finally {
                pending.compareAndSet(deferred, null)
            }
        }
    }

    /** Cancels a pending run, if any, and runs [block] in its place. */
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        pending.get()?.cancelAndJoin()
        return coroutineScope {
            val deferred = async { block() }
            pending.set(deferred)
            try {
                deferred.await()
            } finally {
                pending.compareAndSet(deferred, null)
            }
        }
    }

}
