package com.peltador.cooking.common.util

import kotlinx.coroutines.flow.MutableStateFlow


/**
 * A thing that can run blocks of code and cache their results,
 * de-duping concurrent calls.
 */
class CachingRunner<out T>(
    private val producer: suspend () -> T
) {
    private val deduper = DedupingRunner<T>()
    /**
     * Null means nothing is cached yet, so a producer that returns null is run again on each call.
     */
    private val cache = MutableStateFlow<T?>(null)

    // Retries until the freshly produced value is stored, unless another caller filled the cache first.
    suspend fun get(): T {
        while (true) {
            val cached = cache.value
            if (cached != null) return cached
            val result = deduper.joinPreviousOrRun(producer)
            // This fails if another caller stored a value first, and the next loop returns that
            // stored value.
            if (cache.compareAndSet(cached, result)) return result
        }
    }
}
