/*
 * Frame callback that takes a timestamp and forwards it, with stored animation settings, to a
 * library call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FrameAnimationLambda(
    private val animRef: Ref.ObjectRef<AnimationValue<*, *>>,
    private val initialVelocity: Float,
    private val animationSpec: FrameAnimationSpec,
    private val clampingSpec: AnimationClampingSpec,
    private val behavior: (AnimationValue<*, *>) -> Unit,
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // element!! throws NullPointerException if the reference is still unset when a frame
        // arrives.
        androidx.compose.animation.core.f.j(animRef.element!!, time, initialVelocity, animationSpec, clampingSpec, behavior)
    }
}
