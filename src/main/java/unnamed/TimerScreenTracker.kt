package unnamed

import com.peltador.cooking.features.timer.ActiveTimer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Which recipe's timers the user sees on screen (the recipe screen in front), or null: the timer
 * notification leaves that recipe's timers out.
 */
class TimerScreenTracker {
    val selectedIdFlow = MutableStateFlow<Long?>(null)
}

/** These timers without the ones of recipe [id], in their order; a null id drops nothing. */
fun List<ActiveTimer>.removeById(id: Long?): List<ActiveTimer> = filter { id == null || it.recipeId != id }
