/*
 * Presents a StateFlow whose value and replay cache are recomputed from computation on every read,
 * while collection is handed to the policy flow, so emissions and reads can come from different
 * sources.
 */
package com.peltador.cooking.common.util

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DerivedStateFlow<out T>(
    private val computation: () -> T,
    private val policy: Flow<T>
) : StateFlow<T> {

    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        policy.collect(collector)
        // StateFlow collection must never complete, so after the policy flow ends this suspends
        // until cancelled.
        awaitCancellation()
    }

    override val value: T
        get() = computation()

    override val replayCache: List<T>
        get() = listOf(computation())
}
