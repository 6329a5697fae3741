package com.peltador.cooking.features.home.viewmodels

import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents
import kotlinx.coroutines.flow.FlowCollector

// Passes on only ON_RESUME events to the downstream collector.
class LifecycleResumeCollector(
    val downstream: FlowCollector<ApplicationLifecycleEvents>,
) : FlowCollector<ApplicationLifecycleEvents> {
    /**
     * Other events are dropped without emitting, so the upstream collection keeps running and only
     * ON_RESUME reaches downstream.
     */
    override suspend fun emit(value: ApplicationLifecycleEvents): Unit =
        if (value == ApplicationLifecycleEvents.ON_RESUME) {
            downstream.emit(value)
        } else {
            Unit
        }
}
