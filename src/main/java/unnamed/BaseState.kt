package unnamed

import com.peltador.cooking.features.usm.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * A lifecycle state of the user-state manager (PausedState, ResumedState): pausing or resuming starts the given task
 * in [scope] and gives the next state.
 */
abstract class BaseState(@JvmField val scope: CoroutineScope, @JvmField val logger: Logger) {
    abstract fun pause(task: suspend () -> Unit): BaseState

    abstract fun resume(task: suspend () -> Unit): BaseState
}
