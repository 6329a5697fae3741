package com.peltador.cooking.navigation.fragments

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComposeStableBase

/**
 * Forwards only the collected values that are [ComposeStableBase] instances.
 */
class FilterInstanceCollector(
    val upstream: FlowCollector<ComposeStableBase?>,
) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Values of any other type, including null, are dropped and never emitted.
            if (value is ComposeStableBase) upstream.emit(value)
        }
    }
