/*
 * Turns one animation frame step into a function of frame time: each invoke forwards the current
 * FrameScope and the stored scale, animation, state and onFrame to a Compose animation helper.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationFrameAction<T, V>(
    val stateRef: Ref.ObjectRef<FrameScope<T, V>?>,
    val scale: Float,
    val animation: TimeSequence<T, V>,
    val state: FrameState<T, V>,
    val onFrame: (FrameScope<T, V>) -> Unit,
) : Function1<Long, Unit> {
    override fun invoke(frameTime: Long) {
        // Throws NullPointerException if stateRef is still empty when a frame arrives.
        val element = stateRef.element!!
        androidx.compose.animation.core.e.g(
            element,
            frameTime,
            scale,
            animation,
            state,
            onFrame,
        )
    }
}
