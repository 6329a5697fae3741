/*
 * Chooses a tween for moving an animatable toward a target, based on which interaction starts or
 * ends, then passes the target on with or without that tween. A newly entered interaction always
 * gets the 120 ms quickSpec. The interaction being left picks either the 150 ms or the 120 ms
 * cubic spec.
 */
package unnamed

object AnimationSpecs {
    private val cubicEasing = CubicEasing(0.4f, 0f, 0.6f, 1f)

    val quickSpec = TweenAnimationSpec<DpValue>(durationMillis = 120, easing = standardEasing)
    val slowSpec = TweenAnimationSpec<DpValue>(durationMillis = 150, easing = cubicEasing)
    val mediumSpec = TweenAnimationSpec<DpValue>(durationMillis = 120, easing = cubicEasing)

    suspend fun animateWithSpec(
        animatable: androidx.compose.animation.core.a,
        targetValue: Float,
        prev: InteractionEvent?,
        next: InteractionEvent?,
    ) {
        // A non-null next always wins over prev, so prev = PressEvent with next of some other
        // event type gives null, not slowSpec.
        val animationSpec = if (next != null) {
            when {
                // entering one of the known interactions
                next is PressEvent || next is DragStartEvent || next is HoverEnterEvent || next is FocusEvent -> {
                    quickSpec
                }

                else -> null
            }
        } else if (prev != null) {
            when {
                // leaving one of the known interactions
                prev is PressEvent || prev is DragStartEvent -> {
                    slowSpec
                }

                prev is HoverEnterEvent -> {
                    mediumSpec
                }

                prev is FocusEvent -> {
                    slowSpec
                }

                else -> {
                    // default animation is instant
                    null
                }
            }
        } else {
            null
        }

        // When a spec was chosen, c receives the wrapped target and that spec; otherwise e
        // receives only the wrapped target.
        if (animationSpec != null) {
            animatable.c(DpValue(targetValue), animationSpec)
        } else {
            animatable.e(DpValue(targetValue))
        }
    }
}
