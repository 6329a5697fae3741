package com.peltador.cooking.features.home.viewmodels

import com.peltador.cooking.features.home.model.ApplicationLifecycleEvents
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the app's returns to the foreground to the downstream collector.
class LifecycleResumeCollector(
    val downstream: FlowCollector<ApplicationLifecycleEvents>,
) : FlowCollector<ApplicationLifecycleEvents> {
    /**
     * Other events are dropped without emitting, so the upstream collection keeps running and only
     * TO_FOREGROUND reaches downstream.
     */
    override suspend fun emit(value: ApplicationLifecycleEvents): Unit =
        if (value == ApplicationLifecycleEvents.TO_FOREGROUND) {
            downstream.emit(value)
        } else {
            Unit
        }
}
