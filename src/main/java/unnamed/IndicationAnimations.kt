/*
 * Animates an indication's Dp value toward a target, picking one of three shared tweens from the
 * interaction that starts or ends, and snapping when none fits. The specs are built once in init:
 * defaultSpec for a starting interaction, and enterSpec or exitSpec for an ending one.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing

object IndicationAnimations {

    @JvmField
    val defaultSpec: TweenSpec<Dp>

    @JvmField
    val enterSpec: TweenSpec<Dp>

    @JvmField
    val exitSpec: TweenSpec<Dp>

    init {
        val easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        defaultSpec = TweenSpec(120, Easings.standard, 2)
        enterSpec = TweenSpec(150, easing, 2)
        exitSpec = TweenSpec(120, easing, 2)
    }

    /**
     * Animates to [target] with a spec chosen by the new interaction, or else by the one
     * that ended; snaps when neither matches.
     */
    @JvmStatic
    suspend fun animateInteraction(
        animatable: Animatable<Dp, *>,
        target: Float,
        from: Interaction?,
        to: Interaction?
    ) {
        var spec: TweenSpec<Dp>? = null
        // A non-null new interaction alone decides the spec, even when it matches no listed type,
        // in which case the value snaps; from is only checked when to is null. Example: to null
        // and from a HoverEnterInteraction gives exitSpec.
        if (to != null) {
            if (to is androidx.compose.foundation.interaction.b.b_2 ||
                to is DragStartInteraction ||
                to is HoverEnterInteraction ||
                to is FocusInteraction
            ) {
                spec = defaultSpec
            }
        } else if (from != null) {
            if (from is androidx.compose.foundation.interaction.b.b_2 || from is DragStartInteraction) {
                spec = enterSpec
            } else if (from is HoverEnterInteraction) {
                spec = exitSpec
            } else if (from is FocusInteraction) {
                spec = enterSpec
            }
        }
        if (spec != null) {
            animatable.animateTo(Dp(target), spec)
            return
        }
        animatable.snapTo(Dp(target))
    }
}
