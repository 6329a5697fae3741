/*
 * Forwards finished tokens and app events to the reporter inside the injected tracker. Both
 * methods cast that tracker to PerformanceTrackerImpl, so any other PerformanceTracker makes them
 * throw ClassCastException.
 */
package com.peltador.android.performancetrackerclient.event.base

import unnamed.EventConverter
import unnamed.PerformanceToken
import unnamed.PerformanceTracker
import unnamed.PerformanceTrackerImpl

class BasePerformanceTracker(
    private val performanceTracker: PerformanceTracker,
    private val eventConverter: EventConverter
) {

    suspend fun end(token: PerformanceToken, extraParams: Map<String, Any?> = emptyMap()) {
        val tracker = performanceTracker as PerformanceTrackerImpl
        // listeners are told about the finished token before it is reported
        tracker.tokenListeners.forEach { it.onEnd(token) }
        tracker.reporter.end(token, extraParams)
    }

    suspend fun trackEvent(event: AppEvent) {
        // eventConverter.convert is passed by reference to the event's toEventConvertible, and
        // whatever that returns goes to the reporter.
        val convertible = event.toEventConvertible(eventConverter::convert)
        (performanceTracker as PerformanceTrackerImpl).reporter.track(convertible)
    }
}
