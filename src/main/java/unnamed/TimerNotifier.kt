package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** Shows the running timers in their notification. */
interface TimerNotifier {
    fun update()
}

/**
 * Starts the timer notification service, which shows the running timers while the app is in the
 * background and stops itself when none is left.
 */
class TimerNotificationServiceStarter(private val context: Context) : TimerNotifier {
    override fun update() {
        ContextCompat.startForegroundService(
            context,
            Intent().setClassName(context, "com.peltador.cooking.features.timer.notification.TimerNotificationService"),
        )
    }
}
