/*
 * Forwards lifecycle events to a target whose type and handling are chosen by kind, and ignores
 * the source. Kind 0 calls the target as a function with every event, and kind 1 acts on resume
 * and pause. Kind 2 acts only on pause, and any other kind tracks start and stop.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment

class LifecycleEventHandler constructor(
    private val kind: Int,
    private val target: Any,
) : vk5 {
    override fun g(source: al5, event: Lifecycle.Event) {
        // Each branch casts target without checking, so a target that does not match its kind
        // throws ClassCastException on the first event.
        when (kind) {
            0 -> (target as (Lifecycle.Event) -> Unit)(event)
            1 ->
                with(target as ListenerHolder3) {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> (view as? pa)?.c()
                        Lifecycle.Event.ON_PAUSE -> (view as? pa)?.b()
                        else -> {}
                    }
                }
            2 -> {
                // The cast comes before the event check, so a mismatched target fails even on
                // events other than pause.
                val fragment = target as RecipeDetailFragment
                if (event == Lifecycle.Event.ON_PAUSE) {
                    fragment.cookWithUsVideoViewModel.submitAction(PlayPause(false))
                    fragment.player?.L(false)
                }
            }
            else ->
                with(target as StartedStateTracker) {
                    when (event) {
                        Lifecycle.Event.ON_START -> isStarted = true
                        Lifecycle.Event.ON_STOP -> isStarted = false
                        else -> {}
                    }
                }
        }
    }
}
