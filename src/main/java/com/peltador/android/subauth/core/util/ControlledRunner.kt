package com.peltador.android.subauth.core.util

import kotlinx.coroutines.Deferred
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
            deferred.await()
        }
    }

}
