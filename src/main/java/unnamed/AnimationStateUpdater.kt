/*
 * Calling this with a play time builds a new ko from the stored key, spec values, start value and
 * play time, runs e.g on it with the scale and callback, then stores it in the shared reference.
 */
package unnamed

import androidx.compose.animation.core.e
import kotlin.jvm.internal.Ref

class AnimationStateUpdater<T, V : to>(
    private val stateRef: Ref.ObjectRef<ko<T, V>?>,
    private val key: T,
    private val animationSpec: fo<T, V>,
    private val startValue: V,
    private val state: no<T, V>,
    private val durationScale: Float,
    private val onFinished: (ko<T, V>) -> Unit
) : (Long) -> Unit {
    override fun invoke(playTime: Long) {
        val animationState = ko(
            key,
            animationSpec.e(),
            startValue,
            playTime,
            animationSpec.g(),
            playTime,
            n8(3, state)
        )
        e.g(
            animationState,
            playTime,
            durationScale,
            animationSpec,
            state,
            onFinished
        )
        // Assigned only after e.g has run with the new value, so the reference never holds it
        // before that call.
        stateRef.element = animationState
    }
}
