package com.peltador.cooking.activity.launchpad

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values; the filter used when starting the newsletter flow in
 * LaunchpadActivity.
 */
class StartNlFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * False values are never emitted, so downstream only ever receives true.
     */
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
