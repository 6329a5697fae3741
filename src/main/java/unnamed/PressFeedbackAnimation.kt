/*
 * Moves an Animatable of g13 to a target value, choosing a tween spec from the interaction being
 * ended and the one being started, or snapping at once when neither gives a spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable

object PressFeedbackAnimation {
    @JvmField
    val linearTweenSpec: vza<g13> = vza(120, u53.a, 2)

    @JvmField
    val enterTweenSpec: vza<g13> = vza(150, m92(0.4f, 0.0f, 0.6f, 1.0f), 2)

    @JvmField
    val exitTweenSpec: vza<g13> = vza(120, m92(0.4f, 0.0f, 0.6f, 1.0f), 2)

    @JvmStatic
    suspend fun animatePressState(
        animatable: Animatable<g13, *>,
        value: Float,
        state: a75?,
        last: a75?,
    ) {
        val animSpec: vza<g13>? =
            when {
                // When last is set, state is never read: the four listed types get linearTweenSpec
                // and any other type snaps.
                last != null -> {
                    when (last) {
                        is androidx.compose.foundation.interaction.b.b,
                        is g23,
                        is tu4,
                        is ev3 -> linearTweenSpec
                        else -> null
                    }
                }
                // Reached only when last is null; tu4 alone gets exitTweenSpec, and the other
                // three types get enterTweenSpec.
                state != null -> {
                    when (state) {
                        is androidx.compose.foundation.interaction.b.b,
                        is g23 -> {
                            enterTweenSpec
                        }
                        is tu4 -> {
                            exitTweenSpec
                        }
                        is ev3 -> {
                            enterTweenSpec
                        }
                        else -> null
                    }
                }
                else -> {
                    null
                }
            }

        // A null spec, which includes both arguments being null, sets the value without animating.
        if (animSpec != null) {
            animatable.animateTo(g13(value), animSpec)
        } else {
            animatable.snapTo(g13(value))
        }
    }
}
