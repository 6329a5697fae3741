package unnamed

import com.peltador.analytics.base.EventName

/**
 * An event the AnalyticsManager hands to its processors; each processor maps the name to its own.
 */
interface AnalyticsEvent {
    val eventName: EventName
}
