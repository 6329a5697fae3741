package unnamed

import com.peltador.cooking.features.timer.ActiveTimer

/**
 * The original duration is counted in seconds, while both stored times are in milliseconds.
 */
data class TimerEntry(
    val id: String,
    val recipeId: Long,
    val label: String,
    val originalDurationSeconds: Int,
    val status: ActiveTimer.Status,
    val remainingMillisAtStatusChange: Long, // Time remaining when "status" changed
    val statusChangedAtMillis: Long // Time in millis when "status" was set
)
