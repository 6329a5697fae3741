package unnamed

import android.content.Context
import com.peltador.cooking.R

/** The push analytics runtime: its configuration and the device type its events carry. */
class PushAnalytics(
    @JvmField val config: PushAnalyticsConfig,
    @JvmField val deviceType: String,
) {
    companion object {
        /** Null until [configure] runs. */
        @Volatile
        @JvmField
        var analytics: PushAnalytics? = null

        /** Sets up push analytics once; a later call keeps the first configuration. */
        @JvmStatic
        fun configure(context: Context, config: PushAnalyticsConfig) {
            if (analytics != null) return
            synchronized(this) {
                if (analytics != null) return
                // Fixed at configuration from the is_tablet resource: "tablet" or "mobile".
                val tablet = context.applicationContext.resources.getBoolean(R.bool.is_tablet)
                analytics = PushAnalytics(config, if (tablet) "tablet" else "mobile")
            }
        }
    }
}
