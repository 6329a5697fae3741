/*
 * Unwraps each emitted value as a cache entry and forwards only its item to the upstream
 * collector.
 */
package com.peltador.android.ads.core.data.persistance

import kotlinx.coroutines.flow.FlowCollector
import unnamed.AdState
import unnamed.CacheEntry

class AdItemCollector(val upstream: FlowCollector<AdState?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = (value as CacheEntry).item
        upstream.emit(item)
    }
}
