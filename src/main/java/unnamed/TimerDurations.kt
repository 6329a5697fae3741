/*
 * Turns a count into the text a timer shows: formatDuration gives a clock reading, and
 * formatTimerDuration gives a localized hours-and-minutes phrase from the app's resources.
 */
package unnamed

import android.content.res.Resources
import com.peltador.cooking.R

/** A timer's time as the timer notification shows it (moved here from MultiTypeFactory's companion). */
object TimerDurations {
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        // Clamps to one day less a second, so negative input reads 00:00 and hours never pass 23.
        val newValue = seconds.coerceIn(0, 86399)
        val hours = newValue / 3600
        val minutes = (newValue % 3600) / 60
        val secs = newValue % 60

        // Example: 3725 gives 1:02:05; 125 gives 02:05.
        return if (hours > 0) {
            "%d:%02d:%02d".format(hours, minutes, secs)
        } else {
            "%02d:%02d".format(minutes, secs)
        }
    }

    @JvmStatic
    fun formatTimerDuration(
        resources: Resources,
        minutesTotal: Int,
    ): String {
        // Rounds up to whole units of 60: 61 gives 2, and 3600 gives 60, which the next lines read
        // as 1 hour and 0 minutes.
        val toRoundUpFromSeconds = (minutesTotal + 59) / 60
        val hours = toRoundUpFromSeconds / 60
        val mins = toRoundUpFromSeconds % 60

        return if (hours > 0 && mins > 0) {
            resources.getString(R.string.timer_active_original_duration_hours_minutes, hours, mins)
        } else if (hours > 0) {
            resources.getQuantityString(R.plurals.timer_active_original_duration_hours, hours, hours)
        } else {
            // Also reached when both hours and minutes are 0, which gives the zero-minute plural.
            resources.getQuantityString(R.plurals.timer_active_original_duration_minutes, mins, mins)
        }
    }
}
