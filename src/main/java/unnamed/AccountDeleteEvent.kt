package unnamed

import com.peltador.analytics.base.EventName

/**
 * A step of the account-delete flow, logged to the app's analytics under its event name.
 */
class AccountDeleteEvent(override val eventName: EventName) : AnalyticsEvent
