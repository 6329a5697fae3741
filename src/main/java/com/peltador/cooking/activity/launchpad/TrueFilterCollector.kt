package com.peltador.cooking.activity.launchpad

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values; the filter used when showing the next upsell in
 * LaunchpadActivity.
 */
class TrueFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * False is dropped, so downstream only ever receives true.
     */
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
