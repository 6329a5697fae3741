package unnamed

import android.app.NotificationManager
import android.content.Context

/** The system's notification service, for the app's notification channels. */
class NotificationsHelper(context: Context) {
    @JvmField
    val systemManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
