package unnamed

import android.content.Context

/** Push analytics as the app calls it; the runtime is [PushAnalyticsInitializer]'s. */
object PushAnalytics {
    /** Sets up push analytics once; a later call keeps the first configuration. */
    @JvmStatic
    fun configure(context: Context, config: PushAnalyticsConfig) = PushAnalyticsInitializer.INSTANCE.init(context, config)
}

/** Stores this push message data's delivery event, with the push token that [pushToken] gives, and schedules its flush. */
fun Map<String, String>.scheduleAnalyticsFlush(pushToken: () -> String?) = PushAnalyticsInitializer.enqueueAnalytics(this, pushToken)
