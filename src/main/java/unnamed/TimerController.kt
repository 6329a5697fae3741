package unnamed

import com.peltador.cooking.features.timer.ActiveTimer
import kotlinx.coroutines.flow.StateFlow

/** Starts and controls the user's cooking timers and publishes them as they count down. */
interface TimerController {
    val activeTimers: StateFlow<List<ActiveTimer>>

    fun startTimer(durationSeconds: Int, recipeId: Long, label: String)

    fun cancelTimer(id: String)

    fun cancelAll()

    fun pauseTimer(id: String)

    fun resumeTimer(id: String)

    fun restartTimer(id: String)

    fun addMinute(id: String)
}
